/*
 * Creates a static ComposableLambdaImpl around the shared BlurTransformation instance once, when
 * the class loads, so every use reads the same object.
 */
package shareresult;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdaFactory;

public abstract class BlurComposables {
	public static final ComposableLambdaImpl composable;

	static {
		BlurTransformation blurTransformation = BlurTransformation.INSTANCE;
		Object factoryInstance = ComposableLambdaFactory.INSTANCE;
		composable = new ComposableLambdaImpl(-44797613, false, blurTransformation);
	}
}
