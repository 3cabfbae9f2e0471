/*
 * Defines a zero DEFAULT constant; loading the class constructs one MutableLiveData.
 */
package app.init;

import androidx.lifecycle.MutableLiveData;

public abstract class LifecycleInit {
	public static final int DEFAULT = 0;

	static {
		new MutableLiveData();
	}
}
