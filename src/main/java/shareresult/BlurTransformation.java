/*
 * Adds a BlurTransformationPlugin built with 20 to a PluginCollector's plugins when composed. When
 * the change flags and the composer allow skipping, it jumps to the group end instead. It is a
 * stateless singleton.
 */
package shareresult;

import kotlin.jvm.functions.Function3;

import com.skydoves.landscapist.transformation.blur.BlurTransformationPlugin;

import checks.Intrinsics;

import imagecomponent.PluginCollector;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class BlurTransformation implements Function3 {

  public static final BlurTransformation INSTANCE = new BlurTransformation();

  @Override // lambdas.SuspendPipelineInterceptor
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    PluginCollector pluginCollector = (PluginCollector) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    Intrinsics.q("$this$rememberImageComponent", pluginCollector);
    // Folds in whether the receiver changed before deciding to skip
    int changed = (intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(pluginCollector) ? 4 : 2) : intValue;
    // Skipping needs the masked flags to equal 18 and the composer to be skipping. For example, an
    // incoming 0 becomes 2 or 4, which mask to 2 and 0, neither of which is 18, so the plugin is
    // still added.
    if ((changed & 91) != 18 || !((ComposerImpl) composer).getSkipping()) {
      BlurTransformationPlugin plugin = new BlurTransformationPlugin(20);
      pluginCollector.plugins.add(plugin);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
