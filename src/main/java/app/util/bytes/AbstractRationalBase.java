/*
 * Abstract subclass of ImageParserOptions that adds only a no-argument constructor.
 */
package app.util.bytes;

import formats.ImageParserOptions;

public abstract class AbstractRationalBase extends ImageParserOptions {
	public AbstractRationalBase() {
		super();
	}
}
