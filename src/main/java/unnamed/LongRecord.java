/*
 * Maps eleven nullable Long fields to and from a HashMap keyed by the integers 0 to 10, filling
 * them from the map that Record.parse builds out of a source string.
 */
package unnamed;

import java.util.HashMap;

public final class LongRecord extends Record {

   public Long value0;
   public Long value1;
   public Long value2;
   public Long value3;
   public Long value4;
   public Long value5;
   public Long value6;
   public Long value7;
   public Long value8;
   public Long value9;
   public Long value10;

   public LongRecord(String source) {
      // A null result from parse leaves every field null; a missing key also gives null, while a
      // value of another type throws ClassCastException at its cast.
      HashMap map = Record.parse(source);
      if (map != null) {
         this.value0 = (Long)map.get(0);
         this.value1 = (Long)map.get(1);
         this.value2 = (Long)map.get(2);
         this.value3 = (Long)map.get(3);
         this.value4 = (Long)map.get(4);
         this.value5 = (Long)map.get(5);
         this.value6 = (Long)map.get(6);
         this.value7 = (Long)map.get(7);
         this.value8 = (Long)map.get(8);
         this.value9 = (Long)map.get(9);
         this.value10 = (Long)map.get(10);
      }
   }

   @Override
   public final HashMap toMap() {
      // All eleven keys are always present, null fields included, so the returned map always has
      // size 11.
      HashMap map = new HashMap<>();
      map.put(0, this.value0);
      map.put(1, this.value1);
      map.put(2, this.value2);
      map.put(3, this.value3);
      map.put(4, this.value4);
      map.put(5, this.value5);
      map.put(6, this.value6);
      map.put(7, this.value7);
      map.put(8, this.value8);
      map.put(9, this.value9);
      map.put(10, this.value10);
      return map;
   }
}
