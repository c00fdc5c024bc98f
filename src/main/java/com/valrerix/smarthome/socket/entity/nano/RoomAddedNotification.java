/*
 * Carries the family id, room id, name and icon id for a room-added event and serializes them as
 * protobuf nano fields 1 to 4. Each field has its own bit in bitField0_ (1, 2, 4, 8). Setters and
 * mergeFrom turn a field's bit on, and the clear methods turn it off. writeTo and
 * computeSerializedSize emit only fields whose bit is on, so the has methods tell an unset field
 * from one set to zero or the empty string.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomAddedNotification extends MessageNano {

	/**
	 * Zero-length array shared by all callers, built once under the library-wide lock with a
	 * double null check.
	 */
	private static volatile RoomAddedNotification[] _emptyArray;

	public static RoomAddedNotification[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new RoomAddedNotification[0];
				}
			}
		}
		return _emptyArray;
	}

	private int bitField0_;

	private int familyId_;

	public int getFamilyId() {
		return this.familyId_;
	}

	public RoomAddedNotification setFamilyId(int value) {
		this.familyId_ = value;
		this.bitField0_ |= 1;
		return this;
	}

	public boolean hasFamilyId() {
		return (this.bitField0_ & 1) != 0;
	}

	public RoomAddedNotification clearFamilyId() {
		this.familyId_ = 0;
		this.bitField0_ &= -2;
		return this;
	}

	private int roomId_;

	public int getRoomId() {
		return this.roomId_;
	}

	public RoomAddedNotification setRoomId(int value) {
		this.roomId_ = value;
		this.bitField0_ |= 2;
		return this;
	}

	public boolean hasRoomId() {
		return (this.bitField0_ & 2) != 0;
	}

	public RoomAddedNotification clearRoomId() {
		this.roomId_ = 0;
		this.bitField0_ &= -3;
		return this;
	}

	private String name_;

	public String getName() {
		return this.name_;
	}

	public RoomAddedNotification setName(String value) {
		// Null is refused here so name_ never holds null and writeString is never handed one.
		if (value == null) {
			throw new NullPointerException();
		}
		this.name_ = value;
		this.bitField0_ |= 4;
		return this;
	}

	public boolean hasName() {
		return (this.bitField0_ & 4) != 0;
	}

	public RoomAddedNotification clearName() {
		// An unset name reads back as the empty string; only hasName distinguishes unset from an
		// explicit empty value.
		this.name_ = "";
		this.bitField0_ &= -5;
		return this;
	}

	private int iconId_;

	public int getIconId() {
		return this.iconId_;
	}

	public RoomAddedNotification setIconId(int value) {
		this.iconId_ = value;
		this.bitField0_ |= 8;
		return this;
	}

	public boolean hasIconId() {
		return (this.bitField0_ & 8) != 0;
	}

	public RoomAddedNotification clearIconId() {
		this.iconId_ = 0;
		this.bitField0_ &= -9;
		return this;
	}

	public RoomAddedNotification() {
		clear();
	}

	public RoomAddedNotification clear() {
		this.bitField0_ = 0;
		this.familyId_ = 0;
		this.roomId_ = 0;
		this.name_ = "";
		this.iconId_ = 0;
		// Resetting cachedSize to -1 forces the next size query to recompute after the fields
		// changed.
		this.cachedSize = -1;
		return this;
	}

	public void writeTo(
			CodedOutputByteBufferNano output) throws IOException {
		if ((this.bitField0_ & 1) != 0) {
			output.writeInt32(1, this.familyId_);
		}
		if ((this.bitField0_ & 2) != 0) {
			output.writeInt32(2, this.roomId_);
		}
		if ((this.bitField0_ & 4) != 0) {
			output.writeString(3, this.name_);
		}
		if ((this.bitField0_ & 8) != 0) {
			output.writeInt32(4, this.iconId_);
		}
		super.writeTo(output);
	}

	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((this.bitField0_ & 1) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(1, this.familyId_);
		}
		if ((this.bitField0_ & 2) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(2, this.roomId_);
		}
		if ((this.bitField0_ & 4) != 0) {
			// String size counts the tag, a varint length and the UTF-8 bytes, e.g. a 7-character
			// ASCII name costs 1 + 1 + 7 = 9 bytes; this must mirror writeTo or the declared
			// length will disagree with the bytes written.
			size += CodedOutputByteBufferNano
					.computeStringSize(3, this.name_);
		}
		if ((this.bitField0_ & 8) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(4, this.iconId_);
		}
		return size;
	}

	public RoomAddedNotification mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// readTag yields 0 at end of input, which exits the switch and returns the merged
				// message.
				case 0:
					break;
				case 8:
					this.familyId_ = input.readInt32();
					this.bitField0_ |= 1;
					continue;
				case 16:
					this.roomId_ = input.readInt32();
					this.bitField0_ |= 2;
					continue;
				// Tag 26 is field 3 with the length-delimited wire type (3 << 3 | 2), unlike the
				// varint tags 8, 16 and 32 used by the int fields.
				case 26:
					this.name_ = input.readString();
					this.bitField0_ |= 4;
					continue;
				case 32:
					this.iconId_ = input.readInt32();
					this.bitField0_ |= 8;
					continue;
				// Other tags are skipped so extra fields from a sender do not break parsing; the
				// loop stops when parseUnknownField returns false.
				default:
					if (!WireFormatNano
							.parseUnknownField(input, tag)) {
						break;
					}
					continue;
			}
			return this;
		}
	}

	public static RoomAddedNotification parseFrom(
			byte[] data) throws InvalidProtocolBufferNanoException {
		// Parses a whole byte array into a new instance; malformed data is reported as
		// InvalidProtocolBufferNanoException.
		return MessageNano
				.mergeFrom(new RoomAddedNotification(), data);
	}

	public static RoomAddedNotification parseFrom(
			CodedInputByteBufferNano input) throws IOException {
		return new RoomAddedNotification().mergeFrom(input);
	}
}
