/*
 * Sequence producer that walks an ordered set's link chain and yields each element through a
 * SequenceBuilder. It starts at the set's head. Each step writes the current index into the shared
 * IndexCursor, reads the element, saves its locals into fields and suspends in emit. The next
 * resume restores those fields and continues from the successor index. The walk ends with Unit
 * when the index is Int.MAX_VALUE.
 */
package unnamed

/* Emits the set's elements in link order, one element per resumption. */
class ArrayStreamCollector(val view: OrderedSetView, val cursor: IndexCursor, completion: Continuation2?) :
    RestrictedBaseContinuation(2, completion),
    Function2<Any?, Any?, Any?> {
    var currentCursor: IndexCursor? = null
    var currentView: OrderedSetView? = null
    var currentLinks: LongArray? = null
    var currentIndex = 0
    var label = 0
    var builder: Any? = null
    override fun create(value: Any?, completion: Continuation2?): Continuation2? {
        // Each iteration gets its own collector sharing the view and cursor, with the builder
        // stored for invokeSuspend.
        val collector = ArrayStreamCollector(view, cursor, completion)
        collector.builder = value
        return collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as SequenceBuilder, completion as Continuation2) as ArrayStreamCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val index: Int
        val links: LongArray
        val setView: OrderedSetView
        val indexCursor: IndexCursor
        val sequenceBuilder: SequenceBuilder
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            index = this.currentIndex
            links = this.currentLinks!!
            setView = this.currentView!!
            indexCursor = this.currentCursor!!
            sequenceBuilder = this.builder as SequenceBuilder
            MathUtils.throwOnFailure(result)
        } else {
            MathUtils.throwOnFailure(result)
            sequenceBuilder = this.builder as SequenceBuilder
            setView = view
            val set = setView.set
            links = set.links
            index = set.head
            indexCursor = cursor
        }
        if (index != Int.MAX_VALUE) {
            // The successor index is stored in bits 31 to 61 of the link word; for example, a link
            // of 5 shl 31 gives 5 after the shift and the mask.
            val i = (links[index] shr 31 and 0x7fffffffL).toInt()
            // The cursor is set before emit, so a consumer sees the index of the element it has
            // just received.
            indexCursor.index = index
            val element: Any? = setView.set.elements[index]
            this.builder = sequenceBuilder
            this.currentCursor = indexCursor
            this.currentView = setView
            this.currentLinks = links
            this.currentIndex = i
            this.label = 1
            sequenceBuilder.emit(this, element)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
