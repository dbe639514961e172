/*
 * Walks src/main/java for the generated binding classes, turns each path into a class name, and
 * calls its static inflate(LayoutInflater) by reflection with a themed activity's inflater, so any
 * layout that cannot inflate fails the test.
 */
package com.fenbevel.common

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every src/main/java/.../databinding/XxxBinding.java inflates its layout in an AppTheme activity. */
    @Test
    fun everyBindingInflates() {
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val root = File("src/main/java")
        val names = root.walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(root).path.removeSuffix(".java").replace(File.separatorChar, '.') }.toList()
        // The lower bound keeps an empty search from passing.
        assertTrue(names.size >= 35)
        for (name in names) {
            val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, (binding as ViewBinding).root)
        }
    }
}
