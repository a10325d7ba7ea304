// KFunction under the obfuscated name: remembered function references are cast to it.
package me

typealias e_2 = kotlin.reflect.KFunction<*>
