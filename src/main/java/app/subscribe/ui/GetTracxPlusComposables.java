package app.subscribe.ui;

import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GetTracxPlusComposables {
    /**
     * Button content wrapped once at class load, shared by all callers with a fixed key.
     */
    public static final ComposableLambdaImpl getTracxPlusButtonContent;

    static {
        GetTracxPlusButtonContent getTracxPlusButtonContentObject = GetTracxPlusButtonContent.INSTANCE;
        Object factory = ComposableLambdaFactory.INSTANCE;
        getTracxPlusButtonContent = new ComposableLambdaImpl(-887337616, false, getTracxPlusButtonContentObject);
    }
}
