package r2

/** ComposeUiNode's setters (r2.e_2.c-f) and its node check (r2.e_2.g) under the types compiled code declares them with. */
typealias d_2 = Function2<*, *, *>
typealias c_2 = Function1<*, *>
