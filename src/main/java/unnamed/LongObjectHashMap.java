/*
 * Maps long keys to object values in an open-addressed table. Keys and values sit in parallel
 * arrays, and controlBytes packs one control byte per slot, eight per long; each byte holds either
 * the low seven hash bits of a full slot or an empty, deleted or sentinel marker. Lookups test
 * eight control bytes at once and probe group by group with a growing stride. put, remove and the
 * in-place rehash derive the hash the same way, so that derivation must stay identical in all of
 * them. mask holds the capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectHashMap extends HashStore {

	/**
	 * Counts the empty slots put may still fill before it must rehash or grow. Reusing a deleted
	 * slot does not lower it. It is recomputed as loadedCapacity(mask) minus size after each
	 * allocate, clear or in-place rehash.
	 */
	public int growthLeft;

	/**
	 * A negative capacity is rejected. Otherwise unloadedCapacity turns the requested entry count
	 * into a slot count before allocating.
	 */
	public LongObjectHashMap(int capacity) {
		super(0);
		if (capacity < 0) {
			ArgumentErrors.throwIllegalArgument("Capacity must be a positive value.");
			throw null;
		}
		allocate(HashStoreUtils.unloadedCapacity(capacity));
	}

	public final void clear() {
		// size is zeroed first, so the growthLeft computed at the end covers the whole table.
		size = 0;
		long[] localMetadata = controlBytes;
		// The shared EMPTY_GROUP array is left untouched. Other tables get the same initial fill
		// allocate uses, and then the sentinel byte is written again.
		if (localMetadata != HashStoreUtils.EMPTY_GROUP) {
			ArrayFills.fillLongs(-9187201950435737472L, localMetadata);
			long[] metadata = controlBytes;
			int capacity = mask;
			int sentinelSlot = capacity >> 3;
			long word = metadata[sentinelSlot];
			// mark the sentinel byte that follows the last slot
			long sentinelMask = 255L << ((capacity & 7) << 3);
			metadata[sentinelSlot] = word & ~sentinelMask | sentinelMask;
		}
		Object[] localValues = values;
		// Values are nulled to drop their references. Old keys stay in place, but no control byte
		// marks them full.
		ArrayFills.fillRange(0, mask, null, localValues);
		growthLeft = HashStoreUtils.loadedCapacity(mask) - size;
	}

	/**
	 * Returns the first slot along hash's probe sequence whose control byte is empty or deleted.
	 * The loop has no other exit, so at least one such slot must exist.
	 */
	public final int findFirstEmptySlot(int hash) {
		int localCapacity = mask;
		int index = hash & localCapacity;
		int watermark = 0;

		while (true) {
			long[] localMetadata = controlBytes;
			int slot = index >> 3;
			int bitShift = (index & 7) << 3;
			long firstElement = localMetadata[slot] >>> bitShift;
			// An eight-byte group can straddle two words: the low part is this word shifted right,
			// and the high part is the next word shifted left. When bitShift is 0, -(long)bitShift
			// >> 63 is 0 and masks the next word out, because a Java shift by 64 would leave that
			// word unchanged. Example: index 13 gives word 1, shift 40, and bytes 13 to 20.
			long group = localMetadata[slot + 1] << 64 - bitShift & -(long) bitShift >> 63 | firstElement;

			// bytes that are empty or deleted
			long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;

			// A byte qualifies when its top bit is set and its lowest bit is clear. That holds for
			// 128 and 254 but not for the 255 sentinel. The lowest qualifying byte gives the
			// offset from index.
			if (emptyOrDeleted != 0L) {
				return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & localCapacity;
			}

			watermark += 8;
			// The stride grows by 8 each round, so later groups start 8, 24 and 48 slots past the
			// first, wrapped by the mask.
			index = index + watermark & localCapacity;
		}
	}

	/**
	 * Replaces keys, values and controlBytes with fresh arrays, so a caller that wants to move
	 * entries must keep the old arrays first, as put's grow path does.
	 */
	public final void allocate(int capacity) {
		int localCapacity;
		if (capacity > 0) {
			// Any positive request is normalized and raised to at least 7; zero uses the shared
			// EMPTY_GROUP.
			localCapacity = Math.max(7, HashStoreUtils.normalizeCapacity(capacity));
		} else {
			localCapacity = 0;
		}

		mask = localCapacity;

		long[] localMetadata;
		if (localCapacity == 0) {
			localMetadata = HashStoreUtils.EMPTY_GROUP;
		} else {
			// Allocates room for the slot bytes, one sentinel byte and seven cloned bytes, so an
			// eight-byte group read at any slot stays in bounds. Example: capacity 7 needs 15
			// bytes, and (7 + 15 & ~7) >> 3 = 2 words; capacity 15 needs 23 bytes, giving 3 words.
			int metadataLength = (localCapacity + 15 & ~7) >> 3;
			localMetadata = new long[metadataLength];
			Arrays.fill(localMetadata, 0, metadataLength, -9187201950435737472L);
		}
		controlBytes = localMetadata;

		// The sentinel sits at byte index capacity, right after the last slot. For capacity 7 that
		// is the top byte of word 0.
		int sentinelSlot = localCapacity >> 3;
		long word = localMetadata[sentinelSlot];
		long sentinelMask = 255L << ((localCapacity & 7) << 3);
		localMetadata[sentinelSlot] = word & ~sentinelMask | sentinelMask;

		// size is not changed here, so after a grow growthLeft already accounts for the entries
		// put copies back.
		growthLeft = HashStoreUtils.loadedCapacity(mask) - size;

		keys = new long[localCapacity];
		values = new Object[localCapacity];
	}

	/**
	 * Finds key by matching its seven hash bits against a group's control bytes and then checking
	 * the stored key. It clears and returns the value, or returns null once a group with an empty
	 * byte holds no match.
	 */
	public final Object remove(long key) {
		// This is the same derivation put and the in-place rehash use: the low seven bits of
		// spread go into the control byte, and the remaining bits pick the start index.
		int hash = (int) (key >>> 32 ^ key) * -862048943;
		int spread = hash ^ hash << 16;
		int hash2 = spread & 0x7f;
		int capacity = this.mask;
		int index = spread >>> 7 & capacity;
		int watermark = 0;

		while (true) {
			long[] localMetadata = controlBytes;
			int slot = index >> 3;
			int bitShift = (index & 7) << 3;
			long firstElement = localMetadata[slot] >>> bitShift;
			long group = localMetadata[slot + 1] << 64 - bitShift & -(long) bitShift >> 63 | firstElement;

			long x = hash2 * 72340172838076673L ^ group;
			// Set bits in firstBit mark bytes of the group that may equal hash2. Each candidate is
			// confirmed against keys; a non-matching candidate is dropped with firstBit &=
			// firstBit - 1.
			long firstBit = ~x & x - 72340172838076673L & 0x8080808080808080L;

			while (true) {
				int foundSlot;
				if (firstBit != 0L) {
					foundSlot = (Long.numberOfTrailingZeros(firstBit) >> 3) + index & capacity;
					if (keys[foundSlot] != key) {
						firstBit &= firstBit - 1L;
						continue;
					}
				} else {
					// This test picks out only empty bytes (128), whose second bit is clear.
					// Deleted bytes don't pass it, so a deleted slot never ends the search.
					if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
						// the group is full, probe the next one
						watermark += 8;
						index = index + watermark & capacity;
						break;
					}
					foundSlot = -1;
				}
				if (foundSlot >= 0) {
					size--;
					// mark the slot as deleted, also in its cloned copy
					long[] metadata = controlBytes;
					int localCapacity = mask;
					int targetSlot = foundSlot >> 3;
					int targetShift = (foundSlot & 7) << 3;
					// The new word is stored at the slot's own word and at the word given by the
					// clone index. Example with capacity 15: slot 2 gives (11 + 7) >> 3 = 2, the
					// cloned area after the sentinel; slot 10 gives (3 + 7) >> 3 = 1, its own
					// word.
					metadata[(foundSlot - 7 & localCapacity) + (localCapacity & 7) >> 3] = metadata[targetSlot] =
							metadata[targetSlot] & ~(255L << targetShift) | 254L << targetShift;

					Object[] localValues = values;
					Object localValue = localValues[foundSlot];
					// The key stays in keys; only the control byte marks the slot deleted.
					localValues[foundSlot] = null;
					return localValue;
				}
				return null;
			}
		}
	}

	/**
	 * Stores value under key. A matching key has its value replaced and size stays the same.
	 * Otherwise the first empty or deleted slot on the probe path is filled, after an in-place
	 * rehash or a grow if growthLeft is 0 and that slot is empty.
	 */
	public final void put(Object value, long key) {
		int hash = (int) (key ^ key >>> 32) * -862048943;
		int spread = hash ^ hash << 16;
		int hash1 = spread >>> 7;
		int hash2 = spread & 0x7f;
		int capacity = this.mask;
		int index = hash1 & capacity;
		int watermark = 0;

		while (true) {
			long[] localMetadata = controlBytes;
			int slot = index >> 3;
			int bitShift = (index & 7) << 3;
			long firstElement = localMetadata[slot] >>> bitShift;
			long group = -(long) bitShift >> 63 & localMetadata[slot + 1] << 64 - bitShift | firstElement;

			long hash2Long = hash2;
			long x = group ^ hash2Long * 72340172838076673L;
			long firstBit = ~x & x - 72340172838076673L & 0x8080808080808080L;

			while (true) {
				int foundSlot;
				if (firstBit != 0L) {
					foundSlot = index + (Long.numberOfTrailingZeros(firstBit) >> 3) & capacity;
					if (this.keys[foundSlot] != key) {
						firstBit &= firstBit - 1L;
						continue;
					}
				} else {
					if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
						// the group is full, probe the next one
						watermark += 8;
						index = index + watermark & capacity;
						break;
					}
					// The group has an empty byte and no match, so the key is absent. The
					// insertion slot is searched again from the probe start, which lets an earlier
					// deleted slot be reused.
					foundSlot = findFirstEmptySlot(hash1);
					// Reusing a deleted slot costs no growth, so a rehash is forced only when
					// growthLeft is 0 and the chosen slot is empty.
					if (this.growthLeft == 0 && (this.controlBytes[foundSlot >> 3] >> ((foundSlot & 7) << 3) & 0xffL) != 254L) {
						int currentCapacity = this.mask;
						rehash: {
							// Tables whose mask is at most 8 always grow.
							if (currentCapacity > 8) {
								// Larger tables rehash in place while size * 32 <= mask * 25,
								// compared unsigned by flipping the sign bit. Example: mask 127
								// with size 99 gives 3168 <= 3175 and stays in place; size 100
								// gives 3200 and grows.
								long currentSize = size;
								UnsignedLong unsignedLong = UnsignedLongs.instance;
								// unsigned comparison: size * 32 <= capacity * 25
								if (Long.compare(currentSize * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
									// enough deleted slots: rehash in place instead of growing
									long[] metadata = this.controlBytes;
									int localCapacity = this.mask;
									long[] origSlots = this.keys;
									Object[] origValues = this.values;
									int numGroups = localCapacity + 7 >> 3;
									// Turns every full byte into 254, marking an entry still to be
									// placed, and every empty, deleted or sentinel byte into 128.
									// For example, 0x05 becomes 0xFE, while 0xFE and 0x80 both
									// become 0x80.
									for (int i = 0; i < numGroups; i++) {
										long c = metadata[i] & 0x8080808080808080L;
										metadata[i] = 0xfefefefefefefefeL & ~c + (c >>> 7);
									}
									// Next, the top byte of the second-to-last word is set to 255,
									// and word 0 is copied into the last word to serve as the
									// cloned bytes.
									int lastIndex = ArrayBounds.lastIndex(metadata);
									int beforeLast = lastIndex - 1;
									metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
									metadata[lastIndex] = metadata[0];
									int i = 0;
									// Each slot still marked 254 is placed by searching its probe
									// path. findFirstEmptySlot treats 254 as free, so it can pick
									// a slot that holds another unplaced entry.
									while (i != localCapacity) {
										int metadataSlot = i >> 3;
										long oldCtrl = metadata[metadataSlot];
										int ctrlShift = (i & 7) << 3;
										long ctrlByte = oldCtrl >> ctrlShift & 0xffL;
										if (ctrlByte == 128L || ctrlByte != 254L) {
											i++;
											continue;
										}
										long slotKey = origSlots[i];
										int keyHash = (int) (slotKey ^ slotKey >>> 32) * -862048943;
										int keySpread = keyHash ^ keyHash << 16;
										int keyHash1 = keySpread >>> 7;
										int targetIndex = findFirstEmptySlot(keyHash1);
										int probeStart = keyHash1 & localCapacity;
										// If the target and slot i lie in the same group counted
										// from the probe start, the entry is already reachable
										// where it is.
										if ((targetIndex - probeStart & localCapacity) / 8 == (i - probeStart & localCapacity) / 8) {
											// already in the right group, only restore its control byte
											metadata[metadataSlot] = (long) (keySpread & 0x7f) << ctrlShift | metadata[metadataSlot] & ~(255L << ctrlShift);
											metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
											i++;
											continue;
										}
										int targetSlot = targetIndex >> 3;
										long targetCtrl = metadata[targetSlot];
										int targetBitShift = (targetIndex & 7) << 3;
										// An empty target takes the entry, and slot i is reset to
										// 128.
										if ((targetCtrl >> targetBitShift & 0xffL) == 128L) {
											// move the entry into the empty target slot
											metadata[targetSlot] = ~(255L << targetBitShift) & targetCtrl | (long) (keySpread & 0x7f) << targetBitShift;
											metadata[metadataSlot] = metadata[metadataSlot] & ~(255L << ctrlShift) | 128L << ctrlShift;
											origSlots[targetIndex] = origSlots[i];
											origSlots[i] = 0L;
											origValues[targetIndex] = origValues[i];
											origValues[i] = null;
										} else {
											// swap with the entry at the target and process this slot again
											metadata[targetSlot] = ~(255L << targetBitShift) & targetCtrl | (long) (keySpread & 0x7f) << targetBitShift;
											long swappedKey = origSlots[targetIndex];
											origSlots[targetIndex] = origSlots[i];
											origSlots[i] = swappedKey;
											Object swappedValue = origValues[targetIndex];
											origValues[targetIndex] = origValues[i];
											origValues[i] = swappedValue;
											i--;
										}
										metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
										i++;
									}
									// No deleted marks remain, so growthLeft is recomputed from
									// size alone.
									this.growthLeft = HashStoreUtils.loadedCapacity(this.mask) - size;
									break rehash;
								}
							}
							// Grow path: the old arrays are kept before allocate replaces them,
							// each full byte (below 128) is reinserted by its hash, and size stays
							// the same.
							int newCapacity = HashStoreUtils.nextCapacity(this.mask);

							long[] oldMetadata = this.controlBytes;
							long[] oldSlotsKeys = this.keys;
							Object[] oldValues = this.values;
							int oldCapacity = this.mask;
							allocate(newCapacity);

							long[] metadata = this.controlBytes;
							long[] origSlots = this.keys;
							Object[] origValues = this.values;
							int localCapacity = this.mask;

							for (int i = 0; i < oldCapacity; i++) {
								// only full slots are copied over
								if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
									long oldSlotKey = oldSlotsKeys[i];
									int keyHash = (int) (oldSlotKey ^ oldSlotKey >>> 32) * -862048943;
									int keySpread = keyHash ^ keyHash << 16;
									int targetIndex = findFirstEmptySlot(keySpread >>> 7);
									int targetSlot = targetIndex >> 3;
									int targetBitShift = (targetIndex & 7) << 3;
									metadata[(targetIndex - 7 & localCapacity) + (localCapacity & 7) >> 3] = metadata[targetSlot] =
											metadata[targetSlot] & ~(255L << targetBitShift) | (long) (keySpread & 0x7f) << targetBitShift;
									origSlots[targetIndex] = oldSlotKey;
									origValues[targetIndex] = oldValues[i];
								}
							}
						}
						// The table changed during the rehash or grow, so the insertion slot is
						// looked up again.
						foundSlot = findFirstEmptySlot(hash1);
					}
					size++;
					int remaining = this.growthLeft;
					long[] metadata = this.controlBytes;
					int metadataSlot = foundSlot >> 3;
					long ctrlWord = metadata[metadataSlot];
					int ctrlShift = (foundSlot & 7) << 3;
					// filling an empty slot (not a deleted one) uses up growth
					this.growthLeft = remaining - ((ctrlWord >> ctrlShift & 0xffL) == 128L ? 1 : 0);
					int localCapacity = this.mask;
					// The control byte gets hash2 and is mirrored into the cloned area, as in
					// remove.
					metadata[(foundSlot - 7 & localCapacity) + (localCapacity & 7) >> 3] = metadata[metadataSlot] =
							ctrlWord & ~(255L << ctrlShift) | hash2Long << ctrlShift;
				}
				// Both a matched key, whose value is overwritten, and a newly claimed slot reach
				// this point.
				this.keys[foundSlot] = key;
				this.values[foundSlot] = value;
				return;
			}
		}
	}

	/**
	 * Chains through the constructor with the ignored argument to a requested capacity of 6.
	 */
	public LongObjectHashMap() {
		this(null);
	}

	public LongObjectHashMap(Object ignored) {
		this(6);
	}
}
