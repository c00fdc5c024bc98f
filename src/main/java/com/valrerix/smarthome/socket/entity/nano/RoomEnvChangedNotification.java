/*
 * Carries a room's environment update for one family and room: an envMask_ value plus temperature,
 * illumination and humidity readings, all int32 on protobuf nano fields 1 to 6. Each field owns
 * one bit of bitField0_, from 1 for the family id up to 32 for humidity. Only fields with their
 * bit on are written or counted in the size. mergeFrom reads varint tags 8 through 48 into the
 * matching fields and sets their bits, so a reader can use the has methods to see which readings
 * the sender included.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomEnvChangedNotification extends MessageNano {

	/**
	 * Lazily built zero-length array, guarded by the library's shared lock and a volatile double
	 * check.
	 */
	private static volatile RoomEnvChangedNotification[] _emptyArray;

	public static RoomEnvChangedNotification[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new RoomEnvChangedNotification[0];
				}
			}
		}
		return _emptyArray;
	}

	/**
	 * Presence bits 1, 2, 4, 8, 16 and 32 map to familyId_, roomId_, envMask_, temp_, illum_ and
	 * humidity_ in that order.
	 */
	private int bitField0_;

	private int familyId_;

	public int getFamilyId() {
		return this.familyId_;
	}

	public RoomEnvChangedNotification setFamilyId(int value) {
		this.familyId_ = value;
		this.bitField0_ |= 1;
		return this;
	}

	public boolean hasFamilyId() {
		return (this.bitField0_ & 1) != 0;
	}

	public RoomEnvChangedNotification clearFamilyId() {
		this.familyId_ = 0;
		this.bitField0_ &= -2;
		return this;
	}

	private int roomId_;

	public int getRoomId() {
		return this.roomId_;
	}

	public RoomEnvChangedNotification setRoomId(int value) {
		this.roomId_ = value;
		this.bitField0_ |= 2;
		return this;
	}

	public boolean hasRoomId() {
		return (this.bitField0_ & 2) != 0;
	}

	public RoomEnvChangedNotification clearRoomId() {
		this.roomId_ = 0;
		this.bitField0_ &= -3;
		return this;
	}

	/**
	 * Carried as a plain int32; no bit within it is interpreted by this class.
	 */
	private int envMask_;

	public int getEnvMask() {
		return this.envMask_;
	}

	public RoomEnvChangedNotification setEnvMask(int value) {
		this.envMask_ = value;
		this.bitField0_ |= 4;
		return this;
	}

	public boolean hasEnvMask() {
		return (this.bitField0_ & 4) != 0;
	}

	public RoomEnvChangedNotification clearEnvMask() {
		this.envMask_ = 0;
		this.bitField0_ &= -5;
		return this;
	}

	/**
	 * Negative readings fit the int32 type but each costs a ten-byte varint on the wire.
	 */
	private int temp_;

	public int getTemp() {
		return this.temp_;
	}

	public RoomEnvChangedNotification setTemp(int value) {
		this.temp_ = value;
		this.bitField0_ |= 8;
		return this;
	}

	public boolean hasTemp() {
		return (this.bitField0_ & 8) != 0;
	}

	public RoomEnvChangedNotification clearTemp() {
		this.temp_ = 0;
		this.bitField0_ &= -9;
		return this;
	}

	private int illum_;

	public int getIllum() {
		return this.illum_;
	}

	public RoomEnvChangedNotification setIllum(int value) {
		this.illum_ = value;
		this.bitField0_ |= 16;
		return this;
	}

	public boolean hasIllum() {
		return (this.bitField0_ & 16) != 0;
	}

	public RoomEnvChangedNotification clearIllum() {
		this.illum_ = 0;
		// -17 is ~16, so only illum_'s presence bit is cleared.
		this.bitField0_ &= -17;
		return this;
	}

	private int humidity_;

	public int getHumidity() {
		return this.humidity_;
	}

	public RoomEnvChangedNotification setHumidity(int value) {
		this.humidity_ = value;
		this.bitField0_ |= 32;
		return this;
	}

	public boolean hasHumidity() {
		return (this.bitField0_ & 32) != 0;
	}

	public RoomEnvChangedNotification clearHumidity() {
		this.humidity_ = 0;
		this.bitField0_ &= -33;
		return this;
	}

	public RoomEnvChangedNotification() {
		clear();
	}

	public RoomEnvChangedNotification clear() {
		this.bitField0_ = 0;
		this.familyId_ = 0;
		this.roomId_ = 0;
		this.envMask_ = 0;
		this.temp_ = 0;
		this.illum_ = 0;
		this.humidity_ = 0;
		// Invalidates the cached size after every field is reset.
		this.cachedSize = -1;
		return this;
	}

	public void writeTo(
			CodedOutputByteBufferNano output) throws IOException {
		// Fields go out in ascending field number; a field set to 0 is still written because
		// presence is judged by its bit, not its value.
		if ((this.bitField0_ & 1) != 0) {
			output.writeInt32(1, this.familyId_);
		}
		if ((this.bitField0_ & 2) != 0) {
			output.writeInt32(2, this.roomId_);
		}
		if ((this.bitField0_ & 4) != 0) {
			output.writeInt32(3, this.envMask_);
		}
		if ((this.bitField0_ & 8) != 0) {
			output.writeInt32(4, this.temp_);
		}
		if ((this.bitField0_ & 16) != 0) {
			output.writeInt32(5, this.illum_);
		}
		if ((this.bitField0_ & 32) != 0) {
			output.writeInt32(6, this.humidity_);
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
			size += CodedOutputByteBufferNano
					.computeInt32Size(3, this.envMask_);
		}
		if ((this.bitField0_ & 8) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(4, this.temp_);
		}
		if ((this.bitField0_ & 16) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(5, this.illum_);
		}
		if ((this.bitField0_ & 32) != 0) {
			// Must mirror writeTo; e.g. humidity 45 adds a tag byte and a one-byte varint, 2
			// bytes, while temp -3 adds 1 + 10 = 11.
			size += CodedOutputByteBufferNano
					.computeInt32Size(6, this.humidity_);
		}
		return size;
	}

	public RoomEnvChangedNotification mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// End of input returns the message holding whatever fields were read, plus any
				// values it already had.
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
				case 24:
					this.envMask_ = input.readInt32();
					this.bitField0_ |= 4;
					continue;
				case 32:
					this.temp_ = input.readInt32();
					this.bitField0_ |= 8;
					continue;
				// Tag 40 is field 5 << 3 with varint wire type 0; a later duplicate overwrites
				// illum_.
				case 40:
					this.illum_ = input.readInt32();
					this.bitField0_ |= 16;
					continue;
				case 48:
					this.humidity_ = input.readInt32();
					this.bitField0_ |= 32;
					continue;
				default:
					// Unknown fields are skipped; a false result stops the loop.
					if (!WireFormatNano
							.parseUnknownField(input, tag)) {
						break;
					}
					continue;
			}
			return this;
		}
	}

	public static RoomEnvChangedNotification parseFrom(
			byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano
				.mergeFrom(new RoomEnvChangedNotification(), data);
	}

	public static RoomEnvChangedNotification parseFrom(
			CodedInputByteBufferNano input) throws IOException {
		// Reads from an already positioned stream into a fresh instance until a zero tag or
		// end-group tag.
		return new RoomEnvChangedNotification().mergeFrom(input);
	}
}
