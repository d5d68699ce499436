package coroutine.suspend

/** The object a lambda was declared in; SuspendBlock takes it and does not keep it. */
typealias LambdaHost = Any
