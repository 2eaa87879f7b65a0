// The example: a plug-in (Feed, Post, Like, an adder) and a host that composes it on the plain JVM.
package net.obdedex.contral.example

import androidx.compose.runtime.*
import androidx.paging.*
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import net.obdedex.contral.api.composers.Composer
import net.obdedex.contral.api.timelines.*
import net.obdedex.contral.api.ui.states.StateHolder
import net.obdedex.contral.api.ui.utils.staticCompositionLocalOf

/** The host's screen, a line each. */
val LocalScreen: ProvidableCompositionLocal<MutableList<String>> by staticCompositionLocalOf()

/**
 * Render appends "timeline: item" to the screen, so it needs LocalScreen, LocalTimeline and
 * LocalTimelineItem provided; an unset local throws, as ApiTest shows for two of them.
 */
class Post(val text: String, val pinned: Boolean = false) : TimelineItem {
    override fun toString() = text

    @Composable
    override fun Render() {
        LocalScreen.current += "${LocalTimeline.current}: ${LocalTimelineItem.current}"
    }
}

class Feed(private vararg val posts: Post) : Timeline {
    override fun toString() = "feed"

    @Composable
    override fun getPager(onPager: (Pager<*, out TimelineItem>) -> Unit) = onPager(
        Pager(PagingConfig(posts.size)) {
            object : PagingSource<Int, Post>() {
                override fun getRefreshKey(state: PagingState<Int, Post>) = null

                override suspend fun load(params: LoadParams<Int>) = LoadResult.Page<Int, Post>(posts.asList(), null, null)
            }
        },
    )

    @Composable
    override fun getComposer(onComposer: (Composer) -> Unit) = onComposer(object : Composer {})

    @Composable
    override fun Render() {
        LocalScreen.current += "$this, ${posts.size} posts"
    }
}

class Likes(var count: Int = 0) : StateHolder

object Like : TimelineItemAction {
    /**
     * Only unpinned posts qualify, so in host the pinned "welcome" gets no icon.
     */
    override fun supports(timelineItem: TimelineItem) = timelineItem is Post && !timelineItem.pinned

    @Composable
    override fun Icon(timelineItem: TimelineItem) {
        LocalScreen.current += "  [like]"
    }

    @Composable
    override fun MenuItem(timelineItem: TimelineItem) {
        LocalScreen.current += "Like"
    }

    override fun createStateHolder(timelineItem: TimelineItem) = Likes()

    /**
     * A holder not made by createStateHolder fails the cast with ClassCastException.
     */
    override suspend fun action(timelineItem: TimelineItem, stateHolder: StateHolder) {
        (stateHolder as Likes).count++
    }
}

/**
 * The example composes only side effects on the screen list and emits no nodes, so every tree
 * change is a no-op.
 */
class UnitApplier : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) {}
    override fun insertBottomUp(index: Int, instance: Unit) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
}

/**
 * Nothing runs this Recomposer, so content composes only inside setContent, and state writes alone
 * do not recompose it.
 */
fun composition() = Composition(UnitApplier(), Recomposer(EmptyCoroutineContext))

fun <T : Any> Pager<*, T>.firstPage(): List<T> {
    val presenter = object : PagingDataPresenter<T>(EmptyCoroutineContext) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }
    runBlocking {
        // collectFrom keeps suspending while the flow lives, so it runs as a child that is
        // cancelled once the first page arrives; otherwise runBlocking would not return.
        val collecting = launch { flow.collectLatest(presenter::collectFrom) }
        presenter.onPagesUpdatedFlow.first()
        collecting.cancel()
    }
    return presenter.snapshot().items
}

fun host(): List<String> {
    val screen = mutableListOf<String>()
    val feed = Feed(Post("welcome", true), Post("hello"), Post("world"))
    lateinit var pager: Pager<*, out TimelineItem>
    // getPager is composable, so a throwaway composition is needed just to receive the pager.
    composition().setContent { feed.getPager { pager = it } }
    val items = pager.firstPage()
    // items.size is 3, so the second lambda hands "post3" to the callback it gets.
    val adder = TimelineAdder({ LocalScreen.current += "[+]" }, { it("post${items.size}") })
    composition().setContent {
        CompositionLocalProvider(LocalScreen provides screen, LocalTimeline provides feed) {
            feed.Render()
            for (item in items) {
                CompositionLocalProvider(LocalTimelineItem provides item) {
                    item.Render()
                    if (Like.supports(item)) Like.Icon(item)
                }
            }
            adder.render()
        }
    }
    // items[1] is "hello"; the two actions raise its count from 0 to 2.
    val likes = Like.createStateHolder(items[1])
    runBlocking { repeat(2) { Like.action(items[1], likes) } }
    screen += "${items[1]}: ${likes.count} likes"
    // Per ApiTest's expected lines, this appends "added post3".
    adder.onClick { screen += "added $it" }
    return screen
}

// A blank line sets the results apart from paging's log.
fun main() = println(host().joinToString("\n", "\n"))
