/*
 * Edits a DeviceInfoMessage held as ProcessorBase's target: each method first calls ensureBound,
 * then casts target and calls one static DeviceInfoMessage mutator. setFontSize writes density,
 * setLineSpacing writes screen width, setPosition writes free memory and setTitle writes the
 * fingerprint hash; reset calls setTimestamp with no value and toggle calls clearLabel.
 */
package unnamed;

public final class PlaybackControls extends ProcessorBase {
   public final void setFontSize(int value) {
      this.ensureBound();
      DeviceInfoMessage.setDensity((DeviceInfoMessage)this.target, value);
   }

   public final void setLineSpacing(int value) {
      this.ensureBound();
      DeviceInfoMessage.setScreenWidth((DeviceInfoMessage)this.target, value);
   }

   public final void setPosition(long value) {
      this.ensureBound();
      DeviceInfoMessage.setFreeMemory((DeviceInfoMessage)this.target, value);
   }

   public final void reset() {
      this.ensureBound();
      DeviceInfoMessage.setTimestamp((DeviceInfoMessage)this.target);
   }

   public final void setTitle(String value) {
      this.ensureBound();
      DeviceInfoMessage.setFingerprintHash((DeviceInfoMessage)this.target, value);
   }

   public final void toggle() {
      this.ensureBound();
      DeviceInfoMessage.clearLabel((DeviceInfoMessage)this.target);
   }

   public PlaybackControls(GeneratedMessageLite message) {
      super(message);
   }
}
