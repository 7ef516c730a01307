package unnamed;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends GeneratedBuilder {
   public final List getItems() {
      return Collections.unmodifiableList(((MessageData)this.message).getItemsList());
   }

   public final int getCount() {
      return ((MessageData)this.message).getCountValue();
   }

   public final Item getItem(int index) {
      return ((MessageData)this.message).getItemAt(index);
   }

   public final void addItem(Item item) {
      this.ensureMutable();
      ((MessageData)this.message).addItemInternal(item);
   }

   public final void addItemFromBuilder(ItemBuilder builder) {
      this.ensureMutable();
      ((MessageData)this.message).addItemInternal((Item)builder.build());
   }

   public final void setCount(int count) {
      this.ensureMutable();
      ((MessageData)this.message).setCountValue(count);
   }

   public final String getName() {
      return ((MessageData)this.message).getNameValue();
   }

   public final void setName(String name) {
      this.ensureMutable();
      ((MessageData)this.message).setNameValue(name);
   }

   public final long getTimestamp() {
      return ((MessageData)this.message).getTimestampValue();
   }

   public final void setTimestamp(long timestamp) {
      this.ensureMutable();
      ((MessageData)this.message).setTimestampValue(timestamp);
   }

   public final boolean isEnabled() {
      return ((MessageData)this.message).isEnabledValue();
   }

   public final void setDeadline(long deadline) {
      this.ensureMutable();
      ((MessageData)this.message).setDeadlineValue(deadline);
   }

   public final boolean hasDeadline() {
      return ((MessageData)this.message).hasDeadlineValue();
   }

   public MessageBuilder(ParentBuilder parent) {
      super(parent);
   }
}
