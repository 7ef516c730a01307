package unnamed

// The roles that LineSegmenter's kinds take (its supertype list) and that no other file gives
// members: each names what the kinds do under it; nothing calls through them.

/** A part the layout measures (LineSegmenter's kinds as layout parts). */
interface Measurable

/** A kind that walks its parts in order. */
interface Iterable2

/** A kind that orders what it is given (line and word order of a reflowed page). */
interface Sortable

/** A kind shown under a label (Arrangement#Center's name). */
interface Labeled

/** Where content sits in its box (the alignment kinds: CENTER, END, BOTTOM, BASELINE, FILL, NONE). */
interface Paginated

/** How a pressed or focused element is drawn over (the indication kinds). */
interface Transformer

/** Aligns a child in its parent (LineSegmenter.align). */
interface ChildAligner

/** Renders a reflowed page's tiles (LineSegmenter.renderTiles). */
interface RegionRenderer

/** Hands on the components of a registrar (LineSegmenter.wrapComponents). */
interface StrategyProvider

/** Scales a page image to the size its lines are found on (LineSegmenter.scaleImage). */
interface ImageScaleStrategy

/** Reads a package's signatures (LineSegmenter.getSignatures). */
interface SignatureProvider

/** Places children along an axis in pixels (LineSegmenter.transformPixels). */
interface PixelTransformer

/** Makes the default modifier of a kind (LineSegmenter.createDefault). */
interface ModifierFactory
