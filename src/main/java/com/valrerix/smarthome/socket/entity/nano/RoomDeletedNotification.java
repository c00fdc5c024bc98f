/*
 * Encodes and decodes a room-deleted event that names a room by family id and room id, both
 * optional int32 values on protobuf nano fields 1 and 2. Setters and mergeFrom mark a field
 * present through its bit in bitField0_. writeTo and computeSerializedSize both skip fields whose
 * bit is clear, so the two must stay in step. The parseFrom methods create a cleared instance and
 * merge input into it.
 */
package com.valrerix.smarthome.socket.entity.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RoomDeletedNotification extends MessageNano {

	private static volatile RoomDeletedNotification[] _emptyArray;

	public static RoomDeletedNotification[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (
					InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new RoomDeletedNotification[0];
				}
			}
		}
		return _emptyArray;
	}

	/**
	 * Bit 1 tracks familyId_, bit 2 tracks roomId_; clear() resets both to absent.
	 */
	private int bitField0_;

	private int familyId_;

	public int getFamilyId() {
		return this.familyId_;
	}

	public RoomDeletedNotification setFamilyId(int value) {
		this.familyId_ = value;
		this.bitField0_ |= 1;
		return this;
	}

	public boolean hasFamilyId() {
		return (this.bitField0_ & 1) != 0;
	}

	public RoomDeletedNotification clearFamilyId() {
		this.familyId_ = 0;
		this.bitField0_ &= -2;
		return this;
	}

	private int roomId_;

	public int getRoomId() {
		return this.roomId_;
	}

	public RoomDeletedNotification setRoomId(int value) {
		this.roomId_ = value;
		this.bitField0_ |= 2;
		return this;
	}

	public boolean hasRoomId() {
		return (this.bitField0_ & 2) != 0;
	}

	public RoomDeletedNotification clearRoomId() {
		this.roomId_ = 0;
		// -3 is ~2, so only the room id's bit is cleared and the family id's presence is
		// untouched.
		this.bitField0_ &= -3;
		return this;
	}

	public RoomDeletedNotification() {
		clear();
	}

	public RoomDeletedNotification clear() {
		this.bitField0_ = 0;
		this.familyId_ = 0;
		this.roomId_ = 0;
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
		super.writeTo(output);
	}

	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((this.bitField0_ & 1) != 0) {
			size += CodedOutputByteBufferNano
					.computeInt32Size(1, this.familyId_);
		}
		if ((this.bitField0_ & 2) != 0) {
			// Adds the room id's tag and varint; e.g. room id 5 adds 2 bytes, so a message with
			// both ids below 128 totals 4 bytes.
			size += CodedOutputByteBufferNano
					.computeInt32Size(2, this.roomId_);
		}
		return size;
	}

	/**
	 * Merges into the current state: fields absent from the input keep their existing values and
	 * bits.
	 */
	public RoomDeletedNotification mergeFrom(
			CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
					break;
				case 8:
					this.familyId_ = input.readInt32();
					this.bitField0_ |= 1;
					continue;
				// Tag 16 is field 2 as a varint (2 << 3 | 0).
				case 16:
					this.roomId_ = input.readInt32();
					this.bitField0_ |= 2;
					continue;
				default:
					if (!WireFormatNano
							.parseUnknownField(input, tag)) {
						// parseUnknownField returns false on an end-group tag, ending the merge;
						// otherwise the unknown field is skipped and reading continues.
						break;
					}
					continue;
			}
			return this;
		}
	}

	public static RoomDeletedNotification parseFrom(
			byte[] data) throws InvalidProtocolBufferNanoException {
		// Wraps the bytes in a coded input and merges into a fresh instance, throwing
		// InvalidProtocolBufferNanoException on malformed data.
		return MessageNano
				.mergeFrom(new RoomDeletedNotification(), data);
	}

	public static RoomDeletedNotification parseFrom(
			CodedInputByteBufferNano input) throws IOException {
		return new RoomDeletedNotification().mergeFrom(input);
	}
}
