/*
 * Launches whichever activity the manifest marks as launcher and runs it through create, start and
 * resume under Robolectric. It then prints the activity's class name and, depth first, the text of
 * every visible TextView.
 */
package com.ixvovex.aichitutu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start, not a test: launches the manifest's launcher as Android does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        println(screen.javaClass.simpleName)
        print(screen.window.decorView)
    }

    private fun print(view: View) {
        // isShown skips text in a hidden view or under a hidden parent.
        if (view is TextView && view.isShown) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
