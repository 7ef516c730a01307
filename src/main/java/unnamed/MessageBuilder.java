/*
 * Builder over a MessageData instance. Getters read the wrapped instance directly, while each
 * setter or add first calls ensureMutable and then writes through. Items can be added as ready
 * Item values or as builders that are built on the spot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ProcessorBase {
   public final List getItems() {
      // Returns a read-only view, so changes must go through addItem or addItemFromBuilder.
      return Collections.unmodifiableList(((MessageData)this.instance).getItemsList());
   }

   public final int getCount() {
      return ((MessageData)this.instance).getCountValue();
   }

   public final Item getItem(int index) {
      return ((MessageData)this.instance).getItemAt(index);
   }

   public final void addItem(Item item) {
      this.ensureMutable();
      ((MessageData)this.instance).addItemInternal(item);
   }

   public final void addItemFromBuilder(ProcessorBase builder) {
      // builder.build() runs before the cast, so a builder that does not produce an Item ends in
      // ClassCastException after ensureMutable has already run.
      this.ensureMutable();
      ((MessageData)this.instance).addItemInternal((Item)builder.build());
   }

   public final void setCount(int count) {
      this.ensureMutable();
      ((MessageData)this.instance).setCountValue(count);
   }

   public final String getName() {
      return ((MessageData)this.instance).getNameValue();
   }

   public final void setName(String name) {
      this.ensureMutable();
      ((MessageData)this.instance).setNameValue(name);
   }

   public final long getTimestamp() {
      return ((MessageData)this.instance).getTimestampValue();
   }

   public final void setTimestamp(long timestamp) {
      this.ensureMutable();
      ((MessageData)this.instance).setTimestampValue(timestamp);
   }

   public final boolean isEnabled() {
      return ((MessageData)this.instance).isEnabledValue();
   }

   public final void setDeadline(long deadline) {
      this.ensureMutable();
      ((MessageData)this.instance).setDeadlineValue(deadline);
   }

   public final boolean hasDeadline() {
      return ((MessageData)this.instance).hasDeadlineValue();
   }

   public MessageBuilder(GeneratedMessageLite parent) {
      super(parent);
   }
}
