package r2

/** A layout node's constructor as compiled code types it (`val constructor: r2.y_2 = r2.e_2.b`, ComposeUiNode's). */
typealias y_2 = Function0<*>
