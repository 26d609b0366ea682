/*
 * A Timber debug tree whose tag adds the caller's line number to the class-based tag, for example
 * ">>> MainActivity:42".
 */
package fxc.dev.common.utils.timber

import timber.log.Timber

class DebugLogTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format(
            ">>> %s:%s",
            super.createStackElementTag(element),
            element.lineNumber
        )
    }
}
