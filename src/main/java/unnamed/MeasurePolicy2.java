/*
 * Measure policy with two layouts chosen by kind. One fills the maximum constraints and hands
 * placement of all measurables to a ListPlacementBlock; the other lays out a slider from its THUMB
 * and TRACK children. The slider case measures the thumb first and gives the track the space left
 * along the slider's orientation. It then places the thumb at the slider's current fraction along
 * the track and writes the resulting size into the slider's width and height states.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicy2 implements BoxMeasurePolicy {
	// Selects which layout this policy performs.
	public final byte kind;
	public final Object state;

	public MeasurePolicy2(Object state, byte kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final measure measureChildren(scope scope, List measurables, long constraints) {
		byte k = this.kind;
		EmptyMap noAlignmentLines = EmptyMap.INSTANCE;
		switch(k) {
			case 0: {
				// Takes the largest size the constraints allow and reports no alignment lines.
				return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), noAlignmentLines, new ListPlacementBlock(measurables, this, (byte) 8));
			}
			default: {
				SliderState slider = (SliderState)this.state;
				float[] steps = slider.steps;
				LayoutOrientation orientation = slider.orientation;
				int count = measurables.size();
				for(int i = 0; i < count; i++) {
					MeasurableItem thumbMeasurable = (MeasurableItem)measurables.get(i);
					// The first child whose payload is THUMB is used and later matches are
					// ignored; the track search below works the same way.
					if(ComposeUtils2.extractPayload(thumbMeasurable) == SliderPart.THUMB) {
						PlaceableItem thumb = thumbMeasurable.measure(constraints);
						int trackCount = measurables.size();
						for(int j = 0; j < trackCount; j++) {
							MeasurableItem trackMeasurable = (MeasurableItem)measurables.get(j);
							if(ComposeUtils2.extractPayload(trackMeasurable) == SliderPart.TRACK) {
								LayoutOrientation vertical = LayoutOrientation.Vertical;
								PlaceableItem track;
								if(orientation == vertical) {
									// A vertical slider shrinks the track's height bound by the
									// thumb height, and a horizontal one shrinks the width bound
									// by the thumb width. This leaves room for half a thumb beyond
									// each end of the track.
									track = trackMeasurable.measure(ConstraintsUtil.copy(ConstraintsOffset.offset(0, -thumb.height, 1, constraints), 0, 0, 0, 0, 14));
								}
								else {
									track = trackMeasurable.measure(ConstraintsUtil.copy(ConstraintsOffset.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
								}
								Cursor2 thumbY = new Cursor2();
								float fraction = slider.fraction();
								if(!ObjectUtils.areEqual(fraction, steps.length == 0 ? null : Float.valueOf(steps[0]))) {
									ArrayUtils2.last(steps);
								}
								track.alignmentLine(SliderLines.DEFAULT);
								int width;
								int height;
								int trackX;
								int trackY;
								int thumbX;
								if(orientation == vertical) {
									width = Math.max(track.width, thumb.width);
									int thumbHeight = thumb.height;
									int trackHeight = track.height;
									height = thumbHeight + trackHeight;
									// Both children are centred across the width, the track starts
									// half a thumb down, and the thumb's y is the fraction of the
									// track height.
									trackX = (width - track.width) / 2;
									trackY = thumbHeight / 2;
									thumbX = (width - thumb.width) / 2;
									thumbY.value = MathUtil.roundToInt(trackHeight * fraction);
								}
								else {
									// Horizontal example: a 20x20 thumb, a 180x4 track and
									// fraction 0.5 give a size of 200x20. The track sits at (10,
									// 8) and the thumb at (90, 0), so the thumb's centre at 100
									// lies on the track's midpoint, 10 + 90.
									width = thumb.width + track.width;
									height = Math.max(track.height, thumb.height);
									trackX = thumb.width / 2;
									trackY = (height - track.height) / 2;
									thumbX = MathUtil.roundToInt(track.width * fraction);
									thumbY.value = (height - thumb.height) / 2;
								}
								// Publishing the measured size through the slider's states lets
								// other readers of SliderState see the current dimensions.
								slider.widthState.set(width);
								slider.heightState.set(height);
								return scope.layout(width, height, noAlignmentLines, new ConstraintBlock(track, trackX, trackY, thumb, thumbX, thumbY));
							}
						}
						// Reached when a THUMB exists but no TRACK does; the error is reported
						// through MissingElement and Thrower.
						MissingElement.prepare("Collection contains no element matching the predicate.");
						Thrower.throwPending();
						return null;
					}
				}
				// Reached when no child is a THUMB at all.
				MissingElement.prepare("Collection contains no element matching the predicate.");
				Thrower.throwPending();
				return null;
			}
		}
	}
}
