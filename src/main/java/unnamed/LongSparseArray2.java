/*
 * Maps long keys to objects through two parallel arrays kept sorted by key and searched by binary
 * search over the first size slots. delete only writes Utils.DELETED into a slot and sets garbage;
 * compaction, which moves live entries forward and nulls the vacated slots, runs lazily before
 * index-based reads, in size2, and in put or insert when the arrays are full. Capacities are
 * chosen so that entries times 8 fills a size of 2^n - 12 bytes. put appends directly when the key
 * is greater than the last key and otherwise falls back to insert.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray2 implements Cloneable {
   /**
    * True when some slot below size holds Utils.DELETED; until compaction, size also counts those
    * deleted slots.
    */
   public boolean garbage;
   public int size;
   public long[] keys;
   public Object[] values;

   public LongSparseArray2(int initialCapacity) {
      if (initialCapacity == 0) {
         this.keys = ContainerHelpers.EMPTY_LONGS;
         this.values = ContainerHelpers.EMPTY_OBJECTS;
         return;
      }
      // Ideal array size in bytes, then back to a number of entries
      int bytes = initialCapacity * 8;
      for (int bits = 4; bits < 32; bits++) {
         int candidate = (1 << bits) - 12;
         if (bytes <= candidate) {
            bytes = candidate;
            break;
         }
      }
      int capacity = bytes / 8;
      this.keys = new long[capacity];
      this.values = new Object[capacity];
   }

   /**
    * The value comes before the key. A key no greater than the last one goes through insert, which
    * keeps the order and replaces a value whose key already exists.
    */
   public final void put(Long value, long key) {
      int size = this.size;
      if (size != 0 && key <= this.keys[size - 1]) {
         this.insert(key, value);
         return;
      }

      if (this.garbage) {
         long[] gcKeys = this.keys;
         // Compacts only when the arrays are full, so dropping deleted slots can make room before
         // growing is tried.
         if (size >= gcKeys.length) {
            Object[] values = this.values;
            int o = 0;

            for (int i = 0; i < size; ++i) {
               Object current = values[i];
               if (current != Utils.DELETED) {
                  if (i != o) {
                     gcKeys[o] = gcKeys[i];
                     values[o] = current;
                     // The old slot is nulled so the moved value is not held twice.
                     values[i] = null;
                  }

                  ++o;
               }
            }

            this.garbage = false;
            this.size = o;
            size = o;
         }
      }

      if (size >= this.keys.length) {
         // Example: a full array of 14 slots asks for 120 bytes, which rounds up to 244, so the
         // arrays grow to 30 slots.
         int bytes = (size + 1) * 8;
         for (int bits = 4; bits < 32; bits++) {
            int candidate = (1 << bits) - 12;
            if (bytes <= candidate) {
               bytes = candidate;
               break;
            }
         }
         int capacity = bytes / 8;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      this.keys[size] = key;
      this.values[size] = value;
      this.size = size + 1;
   }

   /**
    * Only the values are nulled; keys above size are left in place and are never read once size is
    * 0.
    */
   public final void clear() {
      int n = this.size;
      Object[] values = this.values;

      for (int i = 0; i < n; ++i) {
         values[i] = null;
      }

      this.size = 0;
      this.garbage = false;
   }

   @Override
   public final LongSparseArray2 clone() {
      try {
         Object copy = super.clone();
         LongSparseArray2 cloned = (LongSparseArray2)copy;
         cloned.keys = (long[])this.keys.clone();
         cloned.values = (Object[])this.values.clone();
         return cloned;
      } catch (Throwable thrown) {
         // Passes on any failure from super.clone unchanged and without a checked declaration.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Works without compaction, because deleted slots keep their keys in sorted order; a missing or
    * deleted key gives null.
    */
   public final Object get(long key) {
      int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
      if (i >= 0) {
         Object value = this.values[i];
         if (value != Utils.DELETED) {
            return value;
         }
      }

      return null;
   }

   /**
    * A missing or deleted key gives a boxed -1L in place of null.
    */
   public final Object getOrDefault(long key) {
      Long valueIfKeyNotFound = -1L;
      int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
      if (i >= 0) {
         Object value = this.values[i];
         if (value != Utils.DELETED) {
            return value;
         }
      }

      return valueIfKeyNotFound;
   }

   /**
    * Compacts first so the returned index matches the positions used by keyAt and valueAt; a
    * negative result is the bitwise complement of the insertion point, as insert relies on.
    */
   public final int indexOfKey(long key) {
      if (this.garbage) {
         int size = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int o = 0;

         for (int i = 0; i < size; ++i) {
            Object value = values[i];
            if (value != Utils.DELETED) {
               if (i != o) {
                  keys[o] = keys[i];
                  values[o] = value;
                  values[i] = null;
               }

               ++o;
            }
         }

         this.garbage = false;
         this.size = o;
      }

      return ContainerHelpers.binarySearch(this.keys, this.size, key);
   }

   public final long keyAt(int index) {
      // Compacts before reading, so index counts live entries only.
      if (index >= 0 && index < this.size) {
         if (this.garbage) {
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;

            for (int i = 0; i < size; ++i) {
               Object value = values[i];
               if (value != Utils.DELETED) {
                  if (i != o) {
                     keys[o] = keys[i];
                     values[o] = value;
                     values[i] = null;
                  }

                  ++o;
               }
            }

            this.garbage = false;
            this.size = o;
         }

         return this.keys[index];
      } else {
         // An out-of-range index is reported through Errors.illegalArgument; 0 is returned only if
         // that call returns.
         Errors.illegalArgument(StringFormat.format(index, "Expected index to be within 0..size()-1, but was "));
         return 0L;
      }
   }

	public final Object valueAt(int index) {
		if (index >= 0 && index < this.size) {
			if (this.garbage) {
				int size = this.size;
				long[] keys = this.keys;
				Object[] values = this.values;
				int o = 0;

				for (int i = 0; i < size; ++i) {
					Object value = values[i];
					if (value != Utils.DELETED) {
						if (i != o) {
							keys[o] = keys[i];
							values[o] = value;
							values[i] = null;
						}

						++o;
					}
				}

				this.garbage = false;
				this.size = o;
			}

			return this.values[index];
		} else {
			Errors.illegalArgument(StringFormat.format(index, "Expected index to be within 0..size()-1, but was "));
			return null;
		}
	}

   /**
    * An existing key has its value replaced. Otherwise, if the insertion point holds a deleted
    * slot, key and value are written there without shifting anything.
    */
   public final void insert(long key, Object value) {
      Object deleted = Utils.DELETED;
      int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         this.values[index] = value;
         return;
      }

      int i = ~index;
      int size = this.size;
      if (i < size) {
         Object[] values = this.values;
         if (values[i] == deleted) {
            this.keys[i] = key;
            values[i] = value;
            return;
         }
      }

      if (this.garbage) {
         long[] gcKeys = this.keys;
         // When full with deleted slots, compaction moves entries, so the insertion point is
         // searched again among the o live keys.
         if (size >= gcKeys.length) {
            Object[] values = this.values;
            int o = 0;

            for (int j = 0; j < size; ++j) {
               Object current = values[j];
               if (current != deleted) {
                  if (j != o) {
                     gcKeys[o] = gcKeys[j];
                     values[o] = current;
                     values[j] = null;
                  }

                  ++o;
               }
            }

            this.garbage = false;
            this.size = o;
            i = ~ContainerHelpers.binarySearch(this.keys, o, key);
         }
      }

      int currentSize = this.size;
      if (currentSize >= this.keys.length) {
         int bytes = (currentSize + 1) * 8;
         for (int bits = 4; bits < 32; bits++) {
            int candidate = (1 << bits) - 12;
            if (bytes <= candidate) {
               bytes = candidate;
               break;
            }
         }
         int capacity = bytes / 8;
         this.keys = Arrays.copyOf(this.keys, capacity);
         this.values = Arrays.copyOf(this.values, capacity);
      }

      int newSize = this.size;
      // Entries from the insertion point to the end are moved one slot right to open slot i for
      // the new entry.
      if (newSize - i != 0) {
         long[] keys = this.keys;
         ArrayUtil.shiftLongs(keys, keys, i + 1, i, newSize);
         Object[] values = this.values;
         ArrayUtil.shiftObjects(values, i + 1, values, i, this.size);
      }

      this.keys[i] = key;
      this.values[i] = value;
      ++this.size;
   }

   /**
    * Marks the slot as deleted instead of removing it; a missing or already deleted key changes
    * nothing.
    */
   public final void delete(long key) {
      int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
      if (i >= 0) {
         Object[] values = this.values;
         Object value = values[i];
         Object deleted = Utils.DELETED;
         if (value != deleted) {
            values[i] = deleted;
            this.garbage = true;
         }
      }

   }

   /**
    * Returns the number of live entries, compacting first if any slot was deleted.
    */
   public final int size2() {
      if (this.garbage) {
         int size = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int o = 0;

         for (int i = 0; i < size; ++i) {
            Object value = values[i];
            if (value != Utils.DELETED) {
               if (i != o) {
                  keys[o] = keys[i];
                  values[o] = value;
                  values[i] = null;
               }

               ++o;
            }
         }

         this.garbage = false;
         this.size = o;
      }

      return this.size;
   }

	@Override
	public final String toString() {
		// size2 compacts, so the loop below sees only live entries through keyAt and valueAt.
		if (this.size2() <= 0) {
			return "{}";
		} else {
			// Starting capacity allows roughly 28 characters per entry.
			StringBuilder buffer = new StringBuilder(this.size * 28);
			buffer.append('{');
			int size = this.size;

			for (int i = 0; i < size; ++i) {
				if (i > 0) {
					buffer.append(", ");
				}

				buffer.append(this.keyAt(i));
				buffer.append('=');
				Object value = this.valueAt(i);
				// A value that is this map is printed as "(this Map)", which keeps toString from
				// calling itself without end.
				if (value != this) {
					buffer.append(value);
				} else {
					buffer.append("(this Map)");
				}
			}

			return buffer.append('}').toString();
		}
	}

	/**
	 * The argument is not used; the map starts with capacity 10, which gives 14 slots.
	 */
	public LongSparseArray2(Object ignored) {
		this(10);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is unchecked, so the throwable is thrown as it is; the
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
