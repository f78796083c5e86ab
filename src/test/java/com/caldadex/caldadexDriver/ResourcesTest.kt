/*
 * Checks under Robolectric that compiled R constants resolve in the test application's Resources
 * to the entry names they are written with.
 */
package com.caldadex.caldadexDriver

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun theConstantsOfRJavaNameTheCompiledResources() {
        val res = RuntimeEnvironment.getApplication().resources
        // getResourceEntryName gives only the entry, without package or type, so the calligraphy3
        // attribute is compared as bare fontPath.
        mapOf(
            R.layout.fragment_home to "fragment_home",
            R.string.body_terms to "body_terms",
            R.color.color_primary to "color_primary",
            R.id.tabLayout to "tabLayout",
            R.drawable.ic_box_fill to "ic_box_fill",
            R.navigation.user_auth_nav_graph to "user_auth_nav_graph",
            io.github.inflationx.calligraphy3.R.attr.fontPath to "fontPath",
        ).forEach { (id, name) -> assertEquals(name, res.getResourceEntryName(id)) }
    }
}
