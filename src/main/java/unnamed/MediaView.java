/*
 * A FrameLayout that hosts native-ad media: setMediaContent hands this view to the content's
 * delegate to render into, and setImageScaleType remembers a scale type and forwards it to the
 * image listener when one is attached. getMediaContent always returns null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
   public MediaContentListener pendingLoader;
   public boolean hasMediaContent;
   public ScaleTypeListener imageView;
   public boolean scaleTypeSet;
   public ImageView.ScaleType imageScaleType;

   public MediaView(Context context) {
      super(context);
   }

   public MediaContentInfo getMediaContent() {
      return null;
   }

   /**
    * Stores the type even when no image listener exists yet, with scaleTypeSet recording that a
    * choice was made.
    */
   public void setImageScaleType(ImageView.ScaleType scaleType) {
      this.scaleTypeSet = true;
      this.imageScaleType = scaleType;
      ScaleTypeListener image = this.imageView;
      if (image != null) {
         image.q(scaleType);
      }
   }

   /**
    * The delegate call depends on the content: a() selects H0, otherwise zza() selects I. If the
    * chosen call returns false, or neither applies, existing children are removed; a
    * RemoteException also clears the children and is reported with an empty message. Null content
    * only marks hasMediaContent and notifies the pending loader.
    */
   public void setMediaContent(MediaContentInfo mediaContent) {
      this.hasMediaContent = true;
      MediaContentListener loader = this.pendingLoader;
      if (loader != null) {
         loader.s();
      }
      if (mediaContent != null) {
         try {
            // the calls below declare no checked exception, this keeps the RemoteException handler valid
            if (false) {
               throw (RemoteException) null;
            }
            MediaContentDelegate content = mediaContent.zzb();
            if (content != null) {
               if (mediaContent.a()) {
                  if (content.H0(new ViewWrapper(this))) {
                     return;
                  }
               } else if (mediaContent.zza() && content.I(new ViewWrapper(this))) {
                  return;
               }

               this.removeAllViews();
            }
         } catch (RemoteException exception) {
            this.removeAllViews();
            ErrorReporter.g("", exception);
         }
      }
   }
}
