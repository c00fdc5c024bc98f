/*
 * A protocol-buffer message record built on the nano runtime, with sixteen optional fields: sender
 * and receiver details, a family, a type, a status, text content and two int timestamps. Each
 * field has a get, set, has and clear method, and one bit per field in bitField0_ records whether
 * it is present. writeTo and computeSerializedSize emit only fields whose bit is set, in ascending
 * field-number order, so the two must always check the same bits. mergeFrom reads tags until end
 * of input, sets the matching bits, and drops msgType or status values outside their accepted
 * ranges. String fields default to "" and their setters reject null.
 */
package com.valrerix.smarthome.socket.entity.nano;

public final class FamilyActionMsg extends com.google.protobuf.nano.MessageNano
{
    /**
     * Presence mask with one bit per field in declaration order: msgId is 1, msgType is 2,
     * familyId is 4, and so on up to updated at 32768. A set bit makes writeTo emit the field even
     * when its value equals the default.
     */
    private int bitField0_;
    /**
     * Wire field 1, written as int64. Every later field takes the next field number in declaration
     * order, through updated at 16.
     */
    private long msgId;
    private int msgType;
    private int familyId;
    private java.lang.String familyName;
    private long fromId;
    private java.lang.String fromName;
    private java.lang.String fromMobile;
    private java.lang.String fromAvatar;
    private long toId;
    private java.lang.String toName;
    private java.lang.String toMobile;
    private java.lang.String toAvatar;
    private int status;
    private java.lang.String content;
    private int created;
    private int updated;

    /**
     * Going through clear() makes a new message start with every string at "" rather than null, no
     * presence bits and an invalidated cached size.
     */
    public FamilyActionMsg()
    {
        clear();
    }

    /**
     * Lazily builds one shared zero-length array using double-checked locking on the nano
     * runtime's lock. The second null check inside the lock stops two racing threads from each
     * creating an array.
     */
    public static FamilyActionMsg[] emptyArray()
    {
        if (_emptyArray == null)
        {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK)
            {
                if (_emptyArray == null)
                {
                    _emptyArray = new FamilyActionMsg[0];
                }

            }
        }

        return _emptyArray;
    }

    public long getMsgId()
    {
        return msgId;
    }

    public FamilyActionMsg setMsgId(long value)
    {
        msgId = value;
        // The presence bit is set even for 0, so setMsgId(0) still puts field 1 on the wire, where
        // a cleared field would not.
        bitField0_ = bitField0_ | 1;
        return this;
    }

    public boolean hasMsgId()
    {
        return (bitField0_ & 1) != 0;
    }

    public FamilyActionMsg clearMsgId()
    {
        msgId = 0L;
        // -2 is every bit except the lowest, so the AND clears only msgId's bit. Each clear method
        // uses the negated value minus one of its own bit in the same way, e.g. -3 for bit 2.
        bitField0_ = bitField0_ & -2;
        return this;
    }

    public int getMsgType()
    {
        return msgType;
    }

    /**
     * Any int is accepted here, but mergeFrom keeps only 0 to 9 for this field. A larger value
     * still serializes, yet the same class would drop it on reading.
     */
    public FamilyActionMsg setMsgType(int value)
    {
        msgType = value;
        bitField0_ = bitField0_ | 2;
        return this;
    }

    public boolean hasMsgType()
    {
        return (bitField0_ & 2) != 0;
    }

    public FamilyActionMsg clearMsgType()
    {
        msgType = 0;
        bitField0_ = bitField0_ & -3;
        return this;
    }

    public int getFamilyId()
    {
        return familyId;
    }

    public FamilyActionMsg setFamilyId(int value)
    {
        familyId = value;
        bitField0_ = bitField0_ | 4;
        return this;
    }

    public boolean hasFamilyId()
    {
        return (bitField0_ & 4) != 0;
    }

    public FamilyActionMsg clearFamilyId()
    {
        familyId = 0;
        bitField0_ = bitField0_ & -5;
        return this;
    }

    public java.lang.String getFamilyName()
    {
        return familyName;
    }

    /**
     * The null check comes before any assignment, so a rejected call leaves both the field and its
     * presence bit unchanged.
     */
    public FamilyActionMsg setFamilyName(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            familyName = value;
            bitField0_ = bitField0_ | 8;
            return this;
        }
    }

    public boolean hasFamilyName()
    {
        return (bitField0_ & 8) != 0;
    }

    public FamilyActionMsg clearFamilyName()
    {
        // Clearing restores "" rather than null, so getFamilyName never returns null after a
        // clear.
        familyName = "";
        bitField0_ = bitField0_ & -9;
        return this;
    }

    public long getFromId()
    {
        return fromId;
    }

    public FamilyActionMsg setFromId(long value)
    {
        fromId = value;
        bitField0_ = bitField0_ | 16;
        return this;
    }

    public boolean hasFromId()
    {
        return (bitField0_ & 16) != 0;
    }

    public FamilyActionMsg clearFromId()
    {
        fromId = 0L;
        bitField0_ = bitField0_ & -17;
        return this;
    }

    public java.lang.String getFromName()
    {
        return fromName;
    }

    public FamilyActionMsg setFromName(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            fromName = value;
            bitField0_ = bitField0_ | 32;
            return this;
        }
    }

    public boolean hasFromName()
    {
        return (bitField0_ & 32) != 0;
    }

    public FamilyActionMsg clearFromName()
    {
        fromName = "";
        bitField0_ = bitField0_ & -33;
        return this;
    }

    public java.lang.String getFromMobile()
    {
        return fromMobile;
    }

    public FamilyActionMsg setFromMobile(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            fromMobile = value;
            bitField0_ = bitField0_ | 64;
            return this;
        }
    }

    public boolean hasFromMobile()
    {
        return (bitField0_ & 64) != 0;
    }

    public FamilyActionMsg clearFromMobile()
    {
        fromMobile = "";
        bitField0_ = bitField0_ & -65;
        return this;
    }

    public java.lang.String getFromAvatar()
    {
        return fromAvatar;
    }

    public FamilyActionMsg setFromAvatar(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            fromAvatar = value;
            bitField0_ = bitField0_ | 128;
            return this;
        }
    }

    public boolean hasFromAvatar()
    {
        return (bitField0_ & 128) != 0;
    }

    public FamilyActionMsg clearFromAvatar()
    {
        fromAvatar = "";
        bitField0_ = bitField0_ & -129;
        return this;
    }

    public long getToId()
    {
        return toId;
    }

    public FamilyActionMsg setToId(long value)
    {
        toId = value;
        bitField0_ = bitField0_ | 256;
        return this;
    }

    public boolean hasToId()
    {
        return (bitField0_ & 256) != 0;
    }

    public FamilyActionMsg clearToId()
    {
        toId = 0L;
        bitField0_ = bitField0_ & -257;
        return this;
    }

    public java.lang.String getToName()
    {
        return toName;
    }

    public FamilyActionMsg setToName(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            toName = value;
            bitField0_ = bitField0_ | 512;
            return this;
        }
    }

    public boolean hasToName()
    {
        return (bitField0_ & 512) != 0;
    }

    public FamilyActionMsg clearToName()
    {
        toName = "";
        bitField0_ = bitField0_ & -513;
        return this;
    }

    public java.lang.String getToMobile()
    {
        return toMobile;
    }

    public FamilyActionMsg setToMobile(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            toMobile = value;
            bitField0_ = bitField0_ | 1024;
            return this;
        }
    }

    public boolean hasToMobile()
    {
        return (bitField0_ & 1024) != 0;
    }

    /**
     * -1025 is the complement of 1024, so only the toMobile bit is removed and every other
     * presence bit survives.
     */
    public FamilyActionMsg clearToMobile()
    {
        toMobile = "";
        bitField0_ = bitField0_ & -1025;
        return this;
    }

    public java.lang.String getToAvatar()
    {
        return toAvatar;
    }

    public FamilyActionMsg setToAvatar(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            toAvatar = value;
            bitField0_ = bitField0_ | 2048;
            return this;
        }
    }

    public boolean hasToAvatar()
    {
        return (bitField0_ & 2048) != 0;
    }

    public FamilyActionMsg clearToAvatar()
    {
        toAvatar = "";
        bitField0_ = bitField0_ & -2049;
        return this;
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * Like setMsgType, this stores any int, while mergeFrom accepts only 0 to 5 for status.
     */
    public FamilyActionMsg setStatus(int value)
    {
        status = value;
        bitField0_ = bitField0_ | 4096;
        return this;
    }

    public boolean hasStatus()
    {
        return (bitField0_ & 4096) != 0;
    }

    public FamilyActionMsg clearStatus()
    {
        status = 0;
        bitField0_ = bitField0_ & -4097;
        return this;
    }

    public java.lang.String getContent()
    {
        return content;
    }

    public FamilyActionMsg setContent(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        else
        {
            content = value;
            bitField0_ = bitField0_ | 8192;
            return this;
        }
    }

    public boolean hasContent()
    {
        return (bitField0_ & 8192) != 0;
    }

    public FamilyActionMsg clearContent()
    {
        content = "";
        bitField0_ = bitField0_ & -8193;
        return this;
    }

    public int getCreated()
    {
        return created;
    }

    /**
     * created and updated are plain 32-bit ints written as int32 fields 15 and 16. Nothing here
     * limits their range.
     */
    public FamilyActionMsg setCreated(int value)
    {
        created = value;
        bitField0_ = bitField0_ | 16384;
        return this;
    }

    public boolean hasCreated()
    {
        return (bitField0_ & 16384) != 0;
    }

    public FamilyActionMsg clearCreated()
    {
        created = 0;
        bitField0_ = bitField0_ & -16385;
        return this;
    }

    public int getUpdated()
    {
        return updated;
    }

    public FamilyActionMsg setUpdated(int value)
    {
        updated = value;
        bitField0_ = bitField0_ | 32768;
        return this;
    }

    public boolean hasUpdated()
    {
        return (bitField0_ & 32768) != 0;
    }

    public FamilyActionMsg clearUpdated()
    {
        updated = 0;
        bitField0_ = bitField0_ & -32769;
        return this;
    }

    /**
     * Resets every field to its default and drops all presence bits in one step, so a following
     * writeTo emits none of these sixteen fields. Setting cachedSize to -1 marks the serialized
     * size as stale so it gets recomputed. The method returns this for chaining and is also called
     * by the constructor.
     */
    public FamilyActionMsg clear()
    {
        bitField0_ = 0;
        msgId = 0L;
        msgType = 0;
        familyId = 0;
        familyName = "";
        fromId = 0L;
        fromName = "";
        fromMobile = "";
        fromAvatar = "";
        toId = 0L;
        toName = "";
        toMobile = "";
        toAvatar = "";
        status = 0;
        content = "";
        created = 0;
        updated = 0;
        cachedSize = -1;
        return this;
    }

    /**
     * Fields go out in field-number order, and only those whose presence bit is set. super.writeTo
     * runs last, after the sixteen fields.
     */
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException
    {
        if ((bitField0_ & 1) != 0)
        {
            output.writeInt64(1, msgId);
        }

        if ((bitField0_ & 2) != 0)
        {
            output.writeInt32(2, msgType);
        }

        if ((bitField0_ & 4) != 0)
        {
            output.writeInt32(3, familyId);
        }

        if ((bitField0_ & 8) != 0)
        {
            output.writeString(4, familyName);
        }

        if ((bitField0_ & 16) != 0)
        {
            output.writeInt64(5, fromId);
        }

        if ((bitField0_ & 32) != 0)
        {
            output.writeString(6, fromName);
        }

        if ((bitField0_ & 64) != 0)
        {
            output.writeString(7, fromMobile);
        }

        if ((bitField0_ & 128) != 0)
        {
            output.writeString(8, fromAvatar);
        }

        if ((bitField0_ & 256) != 0)
        {
            output.writeInt64(9, toId);
        }

        if ((bitField0_ & 512) != 0)
        {
            output.writeString(10, toName);
        }

        if ((bitField0_ & 1024) != 0)
        {
            output.writeString(11, toMobile);
        }

        if ((bitField0_ & 2048) != 0)
        {
            output.writeString(12, toAvatar);
        }

        if ((bitField0_ & 4096) != 0)
        {
            // status is written as a plain int32. A negative value encodes as a ten-byte varint,
            // which computeSerializedSize accounts for through computeInt32Size.
            output.writeInt32(13, status);
        }

        if ((bitField0_ & 8192) != 0)
        {
            output.writeString(14, content);
        }

        if ((bitField0_ & 16384) != 0)
        {
            output.writeInt32(15, created);
        }

        if ((bitField0_ & 32768) != 0)
        {
            output.writeInt32(16, updated);
        }

        super.writeTo(output);
    }

    /**
     * The size counts exactly the bytes writeTo will produce, so every condition here must match
     * writeTo's. If only msgId = 1 is set, the result is the base size plus 2: one tag byte for
     * field 1 and one varint byte for the value.
     */
    protected int computeSerializedSize()
    {
        int size = super.computeSerializedSize();

        if ((bitField0_ & 1) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(1, msgId);
        }

        if ((bitField0_ & 2) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2, msgType);
        }

        if ((bitField0_ & 4) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, familyId);
        }

        if ((bitField0_ & 8) != 0)
        {
            // String size covers the tag, the length prefix and the UTF-8 bytes. A present empty
            // string still costs two bytes, one for the tag and one for the zero length.
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, familyName);
        }

        if ((bitField0_ & 16) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(5, fromId);
        }

        if ((bitField0_ & 32) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(6, fromName);
        }

        if ((bitField0_ & 64) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(7, fromMobile);
        }

        if ((bitField0_ & 128) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(8, fromAvatar);
        }

        if ((bitField0_ & 256) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(9, toId);
        }

        if ((bitField0_ & 512) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(10, toName);
        }

        if ((bitField0_ & 1024) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(11, toMobile);
        }

        if ((bitField0_ & 2048) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(12, toAvatar);
        }

        if ((bitField0_ & 4096) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(13, status);
        }

        if ((bitField0_ & 8192) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(14, content);
        }

        if ((bitField0_ & 16384) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(15, created);
        }

        if ((bitField0_ & 32768) != 0)
        {
            size = size + com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(16, updated);
        }

        return size;
    }

    /**
     * Reads tags in a loop and overwrites fields as they arrive, so a field that repeats in the
     * input keeps its last value. Fields absent from the input keep whatever the message already
     * held, which is why parseFrom starts from a fresh instance.
     */
    public FamilyActionMsg mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException
    {
        while (true)
        {
            // A tag is the field number shifted left three bits, ORed with the wire type. For
            // example 8 is field 1 as a varint, 34 is field 4 as length-delimited (4 << 3 | 2),
            // and 128 is field 16 as a varint. A tag of 0 means the input is exhausted.
            int tag = input.readTag();

            switch (tag)
            {
                case 0:
                    return this;

                case 8:
                    msgId = input.readInt64();
                    bitField0_ = bitField0_ | 1;
                    break;

                case 16:
                {
                    // The varint is always consumed, even when it is then rejected, so the reader
                    // stays aligned with the next tag.
                    int value = input.readInt32();

                    // Enum values outside the known range are ignored
                    switch (value)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            // Only 0 through 9 are stored. For example, a value of 12 is read and
                            // discarded, leaving msgType and its presence bit as they were.
                            msgType = value;
                            bitField0_ = bitField0_ | 2;
                            break;

                        default:
                            break;
                    }

                    break;
                }

                case 24:
                    familyId = input.readInt32();
                    bitField0_ = bitField0_ | 4;
                    break;

                // Length-delimited string. Only tag 34 maps to field 4, so a field-4 value sent
                // with any other wire type falls to the unknown-field branch below.
                case 34:
                    familyName = input.readString();
                    bitField0_ = bitField0_ | 8;
                    break;

                case 40:
                    fromId = input.readInt64();
                    bitField0_ = bitField0_ | 16;
                    break;

                case 50:
                    fromName = input.readString();
                    bitField0_ = bitField0_ | 32;
                    break;

                case 58:
                    fromMobile = input.readString();
                    bitField0_ = bitField0_ | 64;
                    break;

                case 66:
                    fromAvatar = input.readString();
                    bitField0_ = bitField0_ | 128;
                    break;

                case 72:
                    toId = input.readInt64();
                    bitField0_ = bitField0_ | 256;
                    break;

                case 82:
                    toName = input.readString();
                    bitField0_ = bitField0_ | 512;
                    break;

                case 90:
                    toMobile = input.readString();
                    bitField0_ = bitField0_ | 1024;
                    break;

                case 98:
                    toAvatar = input.readString();
                    bitField0_ = bitField0_ | 2048;
                    break;

                case 104:
                {
                    // Same filtering as msgType but with the narrower range 0 to 5. A value of 6
                    // or more leaves status and bit 4096 untouched.
                    int value = input.readInt32();

                    // Enum values outside the known range are ignored
                    switch (value)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            status = value;
                            bitField0_ = bitField0_ | 4096;
                            break;

                        default:
                            break;
                    }

                    break;
                }

                case 114:
                    content = input.readString();
                    bitField0_ = bitField0_ | 8192;
                    break;

                case 120:
                    created = input.readInt32();
                    bitField0_ = bitField0_ | 16384;
                    break;

                // Field 16 is the first tag past 127, so it needs a two-byte varint on the wire.
                // readTag still returns the plain value 128.
                case 128:
                    updated = input.readInt32();
                    bitField0_ = bitField0_ | 32768;
                    break;

                default:
                    // Unknown tags are skipped through the runtime helper. When it reports false,
                    // as for an end-group tag, parsing stops and returns the message built so far.
                    if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag))
                    {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole byte array into a new message through the base-class helper. Malformed input
     * surfaces as InvalidProtocolBufferNanoException instead of an IOException.
     */
    public static FamilyActionMsg parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException
    {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new FamilyActionMsg(), data);
    }

    public static FamilyActionMsg parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException
    {
        // Reads from an existing stream into a fresh instance until tag 0 or an end-group tag, so
        // the caller's stream position advances past what was consumed.
        return (new FamilyActionMsg()).mergeFrom(input);
    }

    /**
     * volatile makes the double-checked initialization in emptyArray publish the array correctly,
     * so a thread that sees a non-null value also sees the finished array.
     */
    private static volatile FamilyActionMsg[] _emptyArray;
}
