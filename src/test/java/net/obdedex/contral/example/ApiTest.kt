/*
 * Checks the composition locals and useState against small compositions built with composition()
 * from Example.kt, then compares the example host's whole screen with a fixed list of lines. Each
 * test builds fresh compositions, so no state carries between tests.
 */
package net.obdedex.contral.example

import androidx.compose.runtime.*
import kotlin.test.*
import net.obdedex.contral.api.timelines.*
import net.obdedex.contral.api.ui.utils.useState

class ApiTest {
    /**
     * Composes content that reads the local with no provider and returns the
     * IllegalStateException's message; assertFailsWith fails the test if nothing is thrown.
     */
    private fun unset(local: CompositionLocal<*>) =
        assertFailsWith<IllegalStateException> { composition().setContent { local.current } }.message

    @Test
    fun compositionLocalOf() {
        assertEquals("LocalTimelineItem is not set", unset(LocalTimelineItem))
        val feed = Feed()
        val post = Post("hello")
        var read = listOf<Any>()
        composition().setContent {
            CompositionLocalProvider(LocalTimeline provides feed, LocalTimelineItem provides post) {
                read = listOf(LocalTimeline.current, LocalTimelineItem.current)
            }
        }
        assertEquals(listOf(feed, post), read)
    }

    @Test
    fun staticCompositionLocalOf() {
        assertEquals("LocalScreen is not set", unset(LocalScreen))
        val screen = mutableListOf<String>()
        var read: Any? = null
        composition().setContent { CompositionLocalProvider(LocalScreen provides screen) { read = LocalScreen.current } }
        assertSame(screen, read)
    }

    @Test
    fun useStateKeepsFirstValue() {
        val composition = composition()
        var value = 1
        lateinit var state: MutableState<Int>
        val content: @Composable () -> Unit = { state = useState(value) }
        composition.setContent(content)
        assertEquals(1, state.value)
        state.value = 5
        // The new seed is ignored: the second setContent reuses the remembered state, so 5, not 2,
        // comes back.
        value = 2
        composition.setContent(content)
        assertEquals(5, state.value)
    }

    /**
     * "welcome" is pinned, so it gets no [like], and "post3" comes from the three loaded items.
     */
    @Test
    fun example() = assertEquals(
        listOf("feed, 3 posts", "feed: welcome", "feed: hello", "  [like]", "feed: world", "  [like]", "[+]", "hello: 2 likes", "added post3"),
        host(),
    )
}
