package app.frame

/** The coroutine exception handler the service list provides: the uncaught-exception pre-handler. */
typealias FrameServiceHandler = PreHandlerExceptionHandler
