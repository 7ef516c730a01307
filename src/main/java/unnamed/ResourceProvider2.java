/*
 * A Producer whose invoke returns a fixed result for each kind byte set at construction. Depending
 * on the kind, the result is null, Unit or true; a deliberate failure for an unprovided
 * composition local or an unexpected default; kotlinx-datetime serializers or a serial descriptor;
 * a Ktor logger; or a drawable resource. Nothing is cached, so each call for the object-building
 * kinds constructs a fresh instance. Kinds 0 to 28 have explicit cases, and every other byte
 * value, negatives included, falls to the default drawable.
 */
package unnamed;

import io.ktor.util.logging.KtorSimpleLoggerJvmKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.IntSerializer;

public final class ResourceProvider2 implements Producer {
    /**
     * Selector fixed at construction, so one instance always yields the same kind of result.
     */
    public final byte kind;

    public ResourceProvider2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Shared Unit value returned by kinds 5 and 10.
        Unit unit = Unit.INSTANCE;
        // Stays null unless kind 8 succeeds in building the descriptor.
        SerialDescriptorImpl classDescriptor = null;
        switch (kind) {
            // Kinds 0 and 1 both yield null.
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Kinds 2 and 3 pass a composition-local name to CompositionLocals.fail. The
                // following throw null ends the branch and would raise NullPointerException if
                // fail ever returned.
                CompositionLocals.fail("LocalTextToolbar");
                throw null;
            case 3:
                CompositionLocals.fail("LocalUriHandler");
                throw null;
            case 4:
                // Kind 4 reports an unexpected call, then throws a ProviderException built from
                // the byte 7.
                Errors.unexpected("Unexpected call to default provider");
                throw new ProviderException((byte) 7);
            case 5:
                return unit;
            case 6:
                // The subclass array and the serializer array are paired by position: DayBased
                // with its serializer, then MonthBased with its own. Both arrays must keep the
                // same order and length.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
            case 7:
                // Same pattern for the whole DateTimeUnit hierarchy, adding TimeBased as the third
                // pair.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(DateTimeUnit.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE});
            case 8:
                // The descriptor has no type parameters, so it gets an empty list of them.
                SerialDescriptor[] typeDescriptorArr = new SerialDescriptor[0];
                if (!StringUtils.isBlank("kotlinx.datetime.DayBased")) {
                    ClassSerialDescriptorBuilder classBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                    // Declares a single element, days, typed by the Int descriptor, with no
                    // annotations and not optional.
                    classBuilder.element("days", IntSerializer.INSTANCE.getDescriptor(), java.util.Collections.emptyList(), false);
                    // The element count comes from the builder's element names, so with only days
                    // it is 1.
                    classDescriptor = new SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKind.CLASS.INSTANCE, classBuilder.getElementNames$kotlinx_serialization_core().size(), ArrayUtils2.asList(typeDescriptorArr), classBuilder);
                } else {
                    // A blank name ends up here and leaves classDescriptor null for the return
                    // below.
                    Preconditions3.require("Blank serial names are prohibited");
                }
                return classDescriptor;
            case 9:
                // Logger named after the Ktor client SaveBody plugin.
                return KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 10:
                return unit;
            case 11:
                // Kind 11 yields Boolean.TRUE.
                return Boolean.TRUE;
            case 12:
                // Kinds 12 to 28, and the default, each build a new DrawableResource. Its id is
                // the drawable: prefix plus the file's base name, and it is backed by one
                // ResourceItem for that file under composeResources. Every entry uses the same
                // SuspendMarker and two -1L arguments.
                return new DrawableResource("drawable:badge_app_store", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/badge_app_store.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:glyphicons_151_square_edit", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_151_square_edit.xml", -1L, -1L)));
            case 14:
                // Kind 14 is the only entry pointing at a PNG file; all others point at XML
                // drawables.
                return new DrawableResource("drawable:badge_google_play", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/badge_google_play.png", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:glyphicons_152_square_new_window", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_152_square_new_window.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:glyphicons_157_thumbnails", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_157_thumbnails.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:glyphicons_158_thumbnails_small", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_158_thumbnails_small.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:glyphicons_160_playlist", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_160_playlist.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:glyphicons_166_mobile_phone", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_166_mobile_phone.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:glyphicons_171_skip_to_previous", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_171_skip_to_previous.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:glyphicons_179_skip_to_next", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_179_skip_to_next.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:glyphicons_17_bin", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_17_bin.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:glyphicons_106_text_height", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_106_text_height.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:glyphicons_187_volume_max", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_187_volume_max.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:glyphicons_189_video_play_empty", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_189_video_play_empty.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:format_bold", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/format_bold.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:glyphicons_191_circle_empty_plus", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_191_circle_empty_plus.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:glyphicons_192_circle_empty_minus", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_192_circle_empty_minus.xml", -1L, -1L)));
            default:
                // Any kind outside 0 to 28 lands here; kind 29 and a negative byte such as -1 both
                // return this drawable.
                return new DrawableResource("drawable:glyphicons_193_circle_empty_remove", DelayHelper.singletonMap(new ResourceItem(SuspendMarker.INSTANCE, "composeResources/com.obvivan.shared.resources/drawable/glyphicons_193_circle_empty_remove.xml", -1L, -1L)));
        }
    }
}
