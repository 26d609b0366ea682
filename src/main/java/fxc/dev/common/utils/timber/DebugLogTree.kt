package fxc.dev.common.utils.timber

import timber.log.Timber

class DebugLogTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        val tag = String.format(
            ">>> %s:%s",
            super.createStackElementTag(element),
            element.lineNumber
        )
        return tag
    }
}
