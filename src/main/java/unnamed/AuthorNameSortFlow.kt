/*
 * Reshapes values sent to a downstream collector in one of two modes. The constructor picks the
 * mode and also decides what the shared untyped fields hold. In mode 0, emit either passes the
 * incoming book list on unchanged or, for last-name sorting with no active filter, expands it into
 * one entry per book and author, sorts those entries and emits the books paired with the sort key.
 * In mode 1, emit hands off to collectChanged, which compares a new int array with the one kept in
 * the column holder and emits the names whose columns differ. Each emit finishes only after the
 * downstream emit does.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.io.Serializable
import java.util.Locale

/**
 * Flow collector with two modes: [kind] 0 re-sorts a book list by author last name before passing it on,
 * [kind] 1 passes on the names whose tracked values changed since the last collected state.
 */
class AuthorNameSortFlow : FlowCollector2
{
	// 0 selects the book-sorting path and 1 the change-tracking path; emit reads it on every call
	// to choose the branch.
	@JvmField
	val kind: Byte

	@JvmField
	val source: FlowCollector2

	// Mode 0 stores the SortMode here, and mode 1 stores the ColumnHolder whose value is the last
	// collected array.
	@JvmField
	val holder: Serializable?

	@JvmField
	val names: Serializable?

	@JvmField
	val sortByAuthor: Boolean

	// Mode 0 stores the search query string here, and mode 1 stores the column index for each
	// entry of names, matched by position.
	@JvmField
	val indices: Serializable?

	constructor(source: FlowCollector2, sortMode: SortMode, filter: FilterType, sortByAuthor: Boolean, tokenizer: SearchTokenizer, query: String)
	{
		kind = 0
		this.source = source
		holder = sortMode
		names = filter
		this.sortByAuthor = sortByAuthor
		indices = query
	}

	fun collectChanged(values: IntArray?, continuation: Continuation<*>?): Any?
	{
		var latest = values
		val authorNames = names as Array<String>
		val authorCounts = holder as ColumnHolder

		val frame: CollectChangedContinuation

		// A frame handed back on resume carries the high bit in its label. Clearing that bit
		// reuses the frame, so its label and saved array survive; otherwise a fresh frame wraps
		// the caller's continuation.
		if (continuation is CollectChangedContinuation && (continuation.label and Int.MIN_VALUE) != 0)
		{
			continuation.label -= Int.MIN_VALUE
			frame = continuation
		}
		else
		{
			frame = CollectChangedContinuation(this, continuation)
		}

		val result = frame.result

		when (frame.label)
		{
			0 ->
			{
				ResultChecks.throwOnFailure(result)

				val suspended = SuspendState.COROUTINE_SUSPENDED

				// With no stored array yet, nothing is compared. All names are emitted as one set
				// only when sortByAuthor is true, and the new array is stored either way.
				if (authorCounts.value == null)
				{
					// No earlier state: all names count as changed when requested
					if (sortByAuthor)
					{
						val allNames = ArrayHelpers.toSet(authorNames)
						// Kept in the frame so the array can still be stored after a suspended
						// emit resumes.
						frame.values = latest
						frame.label = 1

						if (source.emit(allNames, frame) === suspended)
						{
							return suspended
						}
					}
				}
				else
				{
					val columns = indices as IntArray
					val changedAuthors = ArrayList<String>()

					// Example: names A and B with indices 3 and 5. The stored array has 2 at 3 and
					// 1 at 5, and the latest has 2 at 3 and 4 at 5, so only B is emitted.
					for ((index, name) in authorNames.withIndex())
					{
						val oldCounts = authorCounts.value ?: run {
							Logger2.fail("Required value was null.")
							return null
						}

						val column = columns[index]

						if ((oldCounts as IntArray)[column] != latest!![column])
						{
							changedAuthors.add(name)
						}
					}

					// An unchanged array emits nothing but is still stored below.
					if (changedAuthors.isNotEmpty())
					{
						val changedSet = IterableHelpers.toSet(changedAuthors)
						frame.values = latest
						frame.label = 2

						if (source.emit(changedSet, frame) === suspended)
						{
							return suspended
						}
					}
				}
			}
			1, 2 ->
			{
				latest = frame.values
				ResultChecks.throwOnFailure(result)
			}
			else ->
			{
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		// Reached only after any downstream emit has finished without failure, so a throwing emit
		// leaves the previous array in place for the next comparison.
		authorCounts.value = latest
		return UnitValue.VALUE
	}

	override fun emit(value: Any?, continuation: Continuation<*>?): Any?
	{
		if (kind != 0.toByte())
		{
			return collectChanged(value as IntArray?, continuation)
		}

		val defaultSort = holder as SortMode

		val frame: EmitContinuation

		if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0)
		{
			continuation.label -= Int.MIN_VALUE
			frame = continuation
		}
		else
		{
			frame = EmitContinuation(this, continuation)
		}

		val result = frame.result

		when (frame.label)
		{
			0 ->
			{
				ResultChecks.throwOnFailure(result)

				// Books pass through unsorted unless the mode is last-name sorting and the filter
				// is inactive.
				var books: Iterable<*>? = value as List<*>?
				val sortByLastName = defaultSort == SortMode.AUTHOR_LAST_NAME && !(names as FilterType).isActive()
				val ascending = sortByAuthor
				val sortKey = ListFactory.fromArray(arrayOf<Any?>(defaultSort, ascending))

				if (sortByLastName)
				{
					var query = indices as String
					// When parsing yields a non-null second part, that part replaces the raw query
					// for term matching.
					val parsed = QueryParser.parse(query)

					if (parsed != null)
					{
						val parsedQuery = parsed.second as String?

						if (parsedQuery != null)
						{
							query = parsedQuery
						}
					}

					val terms = SearchTokenizer.splitSearchTerms(query)
					val entries = ArrayList<AuthorSortEntry>()

					// One entry per book and matching author, so a book can be listed under several authors
					for (item in books!!)
					{
						val book = item as Book
						val authors = AuthorParser.parseAuthors(book.authorText)
						val seenNames = HashSet<String>()
						val uniqueAuthors = ArrayList<AuthorName>()
						var candidates: List<AuthorName> = uniqueAuthors

						for (author in authors)
						{
							// Keeps only the first author for each last name, compared in lower
							// case, so two authors sharing a last name yield one entry.
							if (seenNames.add(author.lastName.lowercase(Locale.ROOT)))
							{
								uniqueAuthors.add(author)
							}
						}

						if (terms.isNotEmpty())
						{
							val matching = ArrayList<AuthorName>()

							for (author in uniqueAuthors)
							{
								if (terms.any { StringHelpers.matches(author.fullName, it, true) })
								{
									matching.add(author)
								}
							}

							// If no author matches any term, the book falls back to its first
							// unique author. Example: authors Smith J., Smith K. and Doe A. reduce
							// to Smith J. and Doe A. The term doe gives one Doe entry, the term
							// xyz gives one Smith entry, and no terms give two entries.
							candidates = if (matching.isEmpty()) IterableHelpers.take(candidates, 1) else matching
						}

						val title = (book.title ?: "").lowercase(Locale.ROOT)

						// A book without parsed authors still appears once, under an empty last
						// name and first name.
						val bookEntries: List<AuthorSortEntry> = if (candidates.isEmpty())
						{
							ListFactory.singleton(AuthorSortEntry("", "", title, Book.copyWith(book, null, null, false, null, 1073741695)))
						}
						else
						{
							val mapped = ArrayList<AuthorSortEntry>(CollectionSizes.sizeOrDefault(candidates, 10))

							for (author in candidates)
							{
								mapped.add(
									AuthorSortEntry(
										author.lastName.lowercase(Locale.ROOT),
										author.firstName.lowercase(Locale.ROOT),
										title,
										Book.copyWith(book, author.lastName, null, false, null, 1073741695)
									)
								)
							}

							mapped
						}

						MutableCollectionHelpers.addAll(entries, bookEntries)
					}

					var comparator: Comparator<Any?> = KeyComparator(7)

					// sortByAuthor false reverses the order; the same flag is the second element
					// of the emitted sort key.
					if (!ascending)
					{
						comparator = comparator.reversed()
					}

					val authorOrder = WrappedComparator(comparator, 0)
					val sorted = IterableHelpers.sortedWith(entries, ChainedComparator(authorOrder, 0))
					val sortedBooks = ArrayList<Book>(CollectionSizes.sizeOrDefault(sorted, 10))

					for (entry in sorted)
					{
						sortedBooks.add((entry as AuthorSortEntry).book)
					}

					books = sortedBooks
				}

				// Pairs the sort key with either the original list or the re-sorted books.
				val pair = Pair2(sortKey, books)
				frame.label = 1

				val suspended = SuspendState.COROUTINE_SUSPENDED

				if (source.emit(pair, frame) === suspended)
				{
					return suspended
				}
			}
			1 -> ResultChecks.throwOnFailure(result)
			else ->
			{
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		return UnitValue.VALUE
	}

	constructor(holder: ColumnHolder, sortByAuthor: Boolean, source: FlowCollector2, names: Array<String>, indices: IntArray)
	{
		kind = 1
		this.holder = holder
		this.sortByAuthor = sortByAuthor
		this.source = source
		this.names = names
		this.indices = indices
	}
}
