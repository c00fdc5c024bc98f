/*
 * Models one framed socket packet as a header (length fields, version, command id, sequence
 * number) plus a protobuf body of type T. The outgoing constructor takes a body and a sequence
 * number, and subclasses add their command id. toIoBuffer then derives both length fields and
 * writes the frame. The decoding constructor takes header values already read and turns the body
 * bytes into T through the overridable parse. A static table built once from ApiCmd's nested
 * classes maps command ids back to constant names for toString and commandName.
 */
package com.valrerix.smarthome.socket.message;

import android.util.Log;
import android.util.SparseArray;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.valrerix.smarthome.socket.entity.nano.ApiCmd;
import com.valrerix.smarthome.socket.utils.ByteConvert;

import java.lang.reflect.Field;

import org.apache.mina.core.buffer.IoBuffer;

public class Message<T extends MessageNano> {

    private int totalLen;
    private int headerLen;
    private Short version;
    private Integer commandId;
    private Integer seqNo;
    private int state;

    private T response;
    /**
     * Command id to constant name. It is filled once in the static block below and only read
     * afterwards.
     */
    private static SparseArray<String> commandNames = new SparseArray<String>();

    static {
        // 遍历ApiCmd的内部类
        for (Class<?> clazz : ApiCmd.class.getDeclaredClasses()) {
            // 获取该类下的属性
            for (Field field : clazz.getDeclaredFields()) {
                try {
                    // 常量值为命令ID，常量名为命令名称
                    commandNames.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public Message() {
    }

    /**
     * Used for outgoing messages. commandId stays null here, and toIoBuffer rejects that, so
     * subclasses must set it.
     */
    public Message(int seqNo, T t) {
        this.setSeqNo(seqNo);
        this.setVersion(Short.valueOf("1"));
        if (t == null)
            throw new RuntimeException("t can not be empty");
        this.setResponse(t);
    }

    /**
     * Used for incoming packets. parse runs during construction, so an override must not depend on
     * state the subclass constructor sets later.
     */
    public Message(int totalLen, int headerLen, Short version, Integer commandId, Integer seqNo, byte[] bytes) throws InvalidProtocolBufferNanoException {
        this.totalLen = totalLen;
        this.headerLen = headerLen;
        this.version = version;
        this.commandId = commandId;
        this.seqNo = seqNo;
        MessageNano response = this.parse(bytes);
        // Unchecked cast. If parse returns a different message type, a ClassCastException only
        // appears where getResponse's result is used as T.
        this.setResponse((T) response);
    }


    /**
     * Base decoder returns null, so a plain Message built by the decoding constructor has no body;
     * subclasses override this.
     */
    public T parse(byte[] block) throws InvalidProtocolBufferNanoException {
        return null;
    }

    /**
     * The base returns false, and AckMessage and the request classes in this package do not
     * override isEncrypted or isAckRequired.
     */
    public boolean isEncrypted() {
        return false;
    }

    public boolean isAckRequired() {
        return false;
    }

    public int getState() {
        return state;
    }

    /**
     * Same value as getState.
     */
    public int getResultCode() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalLen(int totalLen) {
        this.totalLen = totalLen;
    }

    /**
     * Unboxes the Short, so a null argument throws NullPointerException.
     */
    public void setHeaderLen(Short headerLen) {
        this.headerLen = headerLen;
    }

    public void setVersion(Short version) {
        this.version = version;
    }

    public Integer getCommandId() {
        return commandId;
    }

    public void setCommandId(Integer commandId) {
        this.commandId = commandId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public T getResponse() {
        return response;
    }

    /**
     * getResponse, getResponseBody and getData all return the same body object.
     */
    public T getResponseBody() {
        return response;
    }

    public T getData() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    /**
     * 打包接口包为二进制
     */
    public IoBuffer toIoBuffer() {
        // The 30-byte starting size grows as needed because auto-expand is on; shrink below trims
        // it after writing.
        IoBuffer resultBuffer = IoBuffer.allocate(30).setAutoExpand(true);


        // Version is the gate: when it is null nothing is written and the method ends at the final
        // throw. This method also overwrites the headerLen and totalLen fields, so toString shows
        // the values from the last call.
        if (version != null) {
            byte[] versionBytes = ByteConvert.shortToBytes(version);
            //+2位版本号
            headerLen = 2;

            byte[] commandIdBytes = new byte[0];
            if (commandId != null) {
                commandIdBytes = ByteConvert.intToBytes(commandId);
            } else {
                throw new IllegalArgumentException("commandId is not empty");
            }
            //+4位命令标识
            headerLen += 4;

            byte[] sepBytes = new byte[0];
            if (seqNo != null) {
                sepBytes = ByteConvert.intToBytes(seqNo);
            } else {
                throw new IllegalArgumentException("seqNo is not empty");
            }
            //+4位序列号
            headerLen += 4;

            // This comes to 2+4+4 = 10.
            byte[] headerLenBytes = ByteConvert.shortToBytes((short) headerLen);
            //+2位头长度
            totalLen = headerLenBytes.length;
            //+头长度位数
            totalLen += headerLen;

            // Encodes the body before totalLen is written, because totalLen depends on the body's
            // length.
            byte[] contentBytes = (byte[]) MessageNano.toByteArray(response);

            //+协议包长度
            totalLen += contentBytes.length;

            // totalLen counts everything after its own 4 bytes: with a 20-byte body, 2+10+20 = 32,
            // and the frame is 36 bytes.
            resultBuffer.put(ByteConvert.intToBytes(totalLen));

            // The order of these puts is the frame layout: totalLen, headerLen, version,
            // commandId, seqNo, then the body. A decoder must read them in that same order.
            resultBuffer.put(headerLenBytes);

            resultBuffer.put(versionBytes);

            resultBuffer.put(commandIdBytes);

            resultBuffer.put(sepBytes);

            resultBuffer.put(contentBytes);

            // Flip sets the limit to the bytes written and rewinds position to 0, so the caller
            // reads the whole frame from the start.
            resultBuffer.flip();
            resultBuffer.shrink();
            return resultBuffer;
        }
        throw new IllegalArgumentException("HeaderLen is not empty");
    }

    @Override
    public String toString() {
        // Unboxes commandId, so it must be set before toString is called.
        return new StringBuilder().append("Message{totalLen=").append(this.totalLen).append(", headerLen=").append(this.headerLen).append(", version=").append(this.version).append(", commandId=").append(commandName(this.commandId.intValue())).append(", seqNo=").append(this.seqNo).append(", response=").append(this.response).append("}").toString();
    }

    /**
     * A known id returns "NAME=id". An unknown id, say 9999, logs an error and returns just
     * "9999".
     */
    public String commandName(int commandId) {
        String name = commandNames.get(commandId);
        if (name == null) {
            Log.e("smarthome", "有没有处理的命令");
            name = "" + commandId;
        } else {
            return name + "=" + commandId;
        }
        return name;
    }
}
