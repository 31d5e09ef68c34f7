/*
 * Defines two immutable wire messages for a live room: a request carrying an optional room
 * identity, and a response carrying an optional response head plus a repeated list of messages.
 * Each message class is read from bytes by its static PARSER, whose private stream constructor
 * loops over tags, fills fields and sets presence bits. That constructor also keeps unrecognized
 * fields as raw bytes, which writeTo appends back unchanged. Each nested Builder holds its own
 * fields and presence bits; buildPartial copies them into a new message, and build also rejects
 * uninitialized results. Sizes and initialization checks are memoized per message, since a
 * message's fields are not reassigned once it is returned.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf messages of the live room requests.
 */
public final class PbLive {
  /**
   * The only constructor is private and nothing calls it, so the class is a holder for the nested
   * types.
   */
  private PbLive() {}
  /**
   * Nothing is registered, as these messages declare no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the request and its Builder, so code can accept either one.
   */
  public interface RoomLatestMsgReqOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbLiveCommon.RoomIdentity room_session = 1;
    boolean hasRoomSession();
    PbLiveCommon.RoomIdentity getRoomSession();
  }
  /**
   * Asks for the latest messages of a room.
   */
  public static final class RoomLatestMsgReq extends
      GeneratedMessageLite
      implements RoomLatestMsgReqOrBuilder {
    // Use RoomLatestMsgReq.newBuilder() to construct.
    private RoomLatestMsgReq(GeneratedMessageLite.Builder builder) {
      // Unknown fields gathered on the builder, including those concatenated by mergeFrom, are
      // carried into the new message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static initializer to make the default instance with no unknown fields;
     * initFields then supplies the field defaults.
     */
    private RoomLatestMsgReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty request with no presence bits set; Builder.mergeFrom compares against it by
     * identity to skip a merge that would change nothing.
     */
    private static final RoomLatestMsgReq defaultInstance;
    public static RoomLatestMsgReq getDefaultInstance() {
      return defaultInstance;
    }

    public RoomLatestMsgReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every field the parser did not recognize, in arrival order; writeTo emits them
     * after the known fields and getSerializedSize counts them.
     */
    private final ByteString unknownFields;
    private RoomLatestMsgReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults come first so an absent room_session reads as the empty RoomIdentity rather than
      // null.
      initFields();
      int mutable_bitField0_ = 0;
      // Unrecognized fields are re-encoded into this buffer as they are read, so they survive a
      // parse and write round trip.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java picks a case by value, not by position, so this default still takes only tags
            // other than 0 and 10. parseUnknownField copies the field into the unknown buffer and
            // returns false on an end-group tag, which also stops parsing.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
            case 10: {
              PbLiveCommon.RoomIdentity.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier value instead of replacing it, so two partial encodings
              // combine field by field.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = roomSession_.toBuilder();
              }
              roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomSession_);
                roomSession_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller such as Builder.mergeFrom can still
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rethrown as the exception type this constructor declares, also
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the final field unknownFields is assigned
        // before the constructor leaves.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every static parseFrom overload goes through this parser. parsePartialFrom does not check
     * initialization; the AbstractParser parseFrom methods check it after parsing.
     */
    public static Parser<RoomLatestMsgReq> PARSER =
        new com.google.protobuf.AbstractParser<RoomLatestMsgReq>() {
      public RoomLatestMsgReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomLatestMsgReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomLatestMsgReq> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 set means room_session came from the wire or was set on a builder.
     */
    private int bitField0_;
    // optional PbLiveCommon.RoomIdentity room_session = 1;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    /**
     * Holds the default RoomIdentity whenever hasRoomSession is false.
     */
    private PbLiveCommon.RoomIdentity roomSession_;
    public boolean hasRoomSession() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default RoomIdentity when the field is absent, so use hasRoomSession to tell an
     * absent value from an empty one.
     */
    public PbLiveCommon.RoomIdentity getRoomSession() {
      return roomSession_;
    }

    private void initFields() {
      roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // The request has no fields that need checking, so the cache is set to true straight away.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first memoizes the lengths of this message and of its nested ones,
      // which writeMessage needs for its length prefixes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written only when present, so an absent field adds no bytes.
        output.writeMessage(1, roomSession_);
      }
      // Unknown fields go last and unchanged, so fields this class does not know are passed
      // through.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed; caching is valid because the message's fields do not change after
     * it is returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length varint and the body: a RoomIdentity of 5
        // bytes gives 1 + 1 + 5 = 7.
        size += CodedOutputStream
          .computeMessageSize(1, roomSession_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload delegates to PARSER and throws InvalidProtocolBufferException on malformed
     * bytes.
     */
    public static RoomLatestMsgReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomLatestMsgReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomLatestMsgReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomLatestMsgReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomLatestMsgReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomLatestMsgReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; returns null if the stream is already at its end.
     */
    public static RoomLatestMsgReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomLatestMsgReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomLatestMsgReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomLatestMsgReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh builder holding default values.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomLatestMsgReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder pre-filled with this message's fields and unknown fields; this message
     * itself is left unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the request; each setter returns this builder so calls can be
     * chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomLatestMsgReq, Builder>
        implements RoomLatestMsgReqOrBuilder {
      // Construct using PbLive.RoomLatestMsgReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * After the superclass clear, room_session goes back to the default and loses its presence
       * bit.
       */
      public Builder clear() {
        super.clear();
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a fresh builder, so the
       * two builders share no mutable state.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RoomLatestMsgReq getDefaultInstanceForType() {
        return RoomLatestMsgReq.getDefaultInstance();
      }

      /**
       * isInitialized on the request always returns true, so this check never throws here and
       * build gives the same result as buildPartial.
       */
      public RoomLatestMsgReq build() {
        RoomLatestMsgReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each presence bit is tested and copied, and the room_session reference is shared; sharing
       * is enough because nested messages are immutable.
       */
      public RoomLatestMsgReq buildPartial() {
        RoomLatestMsgReq result = new RoomLatestMsgReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomSession_ = roomSession_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(RoomLatestMsgReq other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == RoomLatestMsgReq.getDefaultInstance()) return this;
        // Only a present field is merged; an absent one in other leaves this builder's value
        // untouched.
        if (other.hasRoomSession()) {
          mergeRoomSession(other.getRoomSession());
        }
        // Unknown bytes are appended, keeping both this builder's and other's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one message from the stream and merges it in. On a parse error, the partial message
       * attached to the exception is merged in the finally block before the exception propagates,
       * so the builder keeps whatever was read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomLatestMsgReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomLatestMsgReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same layout as the message: 0x1 marks room_session present.
       */
      private int bitField0_;

      // optional PbLiveCommon.RoomIdentity room_session = 1;
      private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
      public boolean hasRoomSession() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return roomSession_;
      }
      /**
       * Replaces any current value and marks the field present; null is rejected.
       */
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        roomSession_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The value comes from build(), which throws if that builder's message is not initialized.
       */
      public Builder setRoomSession(
          PbLiveCommon.RoomIdentity.Builder builderForValue) {
        roomSession_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default value is already present, value's set fields are merged over it;
       * otherwise value simply replaces it. For example, a current value with only field A set
       * merged with one having only field B ends with both A and B.
       */
      public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
          roomSession_ =
            PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
        } else {
          roomSession_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default value and clears the presence bit, so hasRoomSession returns false
       * again.
       */
      public Builder clearRoomSession() {
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    }

    static {
      // The no-init constructor skips parsing; initFields then sets the default field values.
      defaultInstance = new RoomLatestMsgReq(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by the response and its Builder.
   */
  public interface RoomLatestMsgRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // repeated PbMessage.Msg msg = 2;
    java.util.List<PbMessage.Msg>
        getMsgList();
    int getMsgCount();
    PbMessage.Msg getMsg(int index);
  }
  /**
   * The latest messages of a room, oldest first.
   */
  public static final class RoomLatestMsgRsp extends
      GeneratedMessageLite
      implements RoomLatestMsgRspOrBuilder {
    // Use RoomLatestMsgRsp.newBuilder() to construct.
    private RoomLatestMsgRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Unknown fields gathered on the builder are carried into the new message.
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomLatestMsgRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty response with no head and an empty message list.
     */
    private static final RoomLatestMsgRsp defaultInstance;
    public static RoomLatestMsgRsp getDefaultInstance() {
      return defaultInstance;
    }

    public RoomLatestMsgRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private RoomLatestMsgRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // msg_ starts as the shared immutable empty list and is replaced only if a field-2 record
      // appears.
      initFields();
      // Bit 0x2 records that this parse replaced msg_ with its own ArrayList, which must be made
      // read-only before the message is handed out.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited; a repeated occurrence merges into the earlier
            // head, as room_session does in the request.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18. Each occurrence appends one
            // Msg in wire order, and the list is created on the first one, so a response with no
            // messages keeps the shared empty list.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                msg_ = new ArrayList<PbMessage.Msg>();
                mutable_bitField0_ |= 0x00000002;
              }
              msg_.add(input.readMessage(PbMessage.Msg.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller can recover the head and the messages
        // read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Only a list this parse created is wrapped read-only; this also runs when parsing fails,
        // so a partial message cannot have its list changed either.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          msg_ = Collections.unmodifiableList(msg_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RoomLatestMsgRsp> PARSER =
        new com.google.protobuf.AbstractParser<RoomLatestMsgRsp>() {
      public RoomLatestMsgRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomLatestMsgRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomLatestMsgRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 (rsp_head) is used on the message; the repeated field has no presence bit and
     * is simply empty when absent.
     */
    private int bitField0_;
    // optional PbCommon.RspHead rsp_head = 1;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    // repeated PbMessage.Msg msg = 2;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Always either the shared empty list or a read-only list, so the getters can return it
     * directly without exposing mutation.
     */
    private List<PbMessage.Msg> msg_;
    public List<PbMessage.Msg> getMsgList() {
      return msg_;
    }
    /**
     * The same list, typed as the read-only view interface.
     */
    public List<? extends PbMessage.MsgOrBuilder>
        getMsgOrBuilderList() {
      return msg_;
    }
    public int getMsgCount() {
      return msg_.size();
    }
    public PbMessage.Msg getMsg(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getMsgCount() - 1.
      return msg_.get(index);
    }
    public PbMessage.MsgOrBuilder getMsgOrBuilder(
        int index) {
      return msg_.get(index);
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      msg_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only the head is checked, and only when present; the Msg elements are not checked here.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          // A failure is cached as 0 so later calls return false at once.
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      // Each element is written as its own field-2 record in list order, which is how a repeated
      // message field is encoded.
      for (int i = 0; i < msg_.size(); i++) {
        output.writeMessage(2, msg_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      // Each element adds its own tag and length: messages of 3 and 200 bytes cost (1 + 1 + 3) +
      // (1 + 2 + 200) = 208, since 200 needs a two-byte varint.
      for (int i = 0; i < msg_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, msg_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload delegates to PARSER, which also rejects a response whose present head is
     * uninitialized.
     */
    public static RoomLatestMsgRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomLatestMsgRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomLatestMsgRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomLatestMsgRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomLatestMsgRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomLatestMsgRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant; returns null if the stream is already at its end.
     */
    public static RoomLatestMsgRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomLatestMsgRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomLatestMsgRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomLatestMsgRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh builder with no head and no messages.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomLatestMsgRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the response. msg_ is copy-on-write: bit 0x2 set means msg_ is a
     * private ArrayList this builder may change, and clear means it may be shared or read-only and
     * must be copied before any change.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomLatestMsgRsp, Builder>
        implements RoomLatestMsgRspOrBuilder {
      // Construct using PbLive.RoomLatestMsgRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields and both bits are reset; clearing 0x2 matters because msg_ is again the shared
       * empty list, which must not be mutated.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        msg_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Snapshots with buildPartial and merges into a fresh builder; the list is then shared until
       * one side edits it and copies.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RoomLatestMsgRsp getDefaultInstanceForType() {
        return RoomLatestMsgRsp.getDefaultInstance();
      }

      /**
       * Throws when a present rsp_head is itself uninitialized.
       */
      public RoomLatestMsgRsp build() {
        RoomLatestMsgRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The rsp_head bit is copied, while the list is handed over rather than copied.
       */
      public RoomLatestMsgRsp buildPartial() {
        RoomLatestMsgRsp result = new RoomLatestMsgRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // A private list is wrapped read-only and the builder gives up ownership by clearing 0x2,
        // so the next edit on this builder copies it instead of changing the built message's list.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          msg_ = Collections.unmodifiableList(msg_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.msg_ = msg_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merging the default instance changes nothing, so it returns early.
       */
      public Builder mergeFrom(RoomLatestMsgRsp other) {
        if (other == RoomLatestMsgRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        // When this builder has no messages it shares other's read-only list and clears 0x2, so
        // the first later edit copies it. Otherwise other's elements are appended after this
        // builder's: 2 existing plus 3 from other gives 5, in that order.
        if (!other.msg_.isEmpty()) {
          if (msg_.isEmpty()) {
            msg_ = other.msg_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureMsgIsMutable();
            msg_.addAll(other.msg_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Same rule as the message's isInitialized, but computed on each call because the builder
       * can still change.
       */
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses one message and merges it in; on a parse error the partial message is merged before
       * the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomLatestMsgRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomLatestMsgRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * 0x1 marks rsp_head present; 0x2 marks msg_ as a private list this builder may edit in
       * place.
       */
      private int bitField0_;

      // optional PbCommon.RspHead rsp_head = 1;
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default head is already present, value's set fields are merged over it; otherwise
       * value replaces it.
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
          rspHead_ =
            PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
        } else {
          rspHead_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default head and clears its presence bit.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated PbMessage.Msg msg = 2;
      private List<PbMessage.Msg> msg_ =
        Collections.emptyList();
      /**
       * Copies the current elements into a new ArrayList the first time an edit needs it and takes
       * ownership; later edits reuse that list until buildPartial or clearMsg gives it up.
       */
      private void ensureMsgIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          msg_ = new ArrayList<PbMessage.Msg>(msg_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Read-only wrapper, so callers cannot edit the builder's list directly.
       */
      public List<PbMessage.Msg> getMsgList() {
        return Collections.unmodifiableList(msg_);
      }
      public int getMsgCount() {
        return msg_.size();
      }
      public PbMessage.Msg getMsg(int index) {
        return msg_.get(index);
      }
      /**
       * Replaces the element at index, which must lie within 0 to getMsgCount() - 1; null is
       * rejected.
       */
      public Builder setMsg(
          int index, PbMessage.Msg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgIsMutable();
        msg_.set(index, value);

        return this;
      }
      /**
       * The element comes from build(), which throws if that builder's message is not initialized.
       */
      public Builder setMsg(
          int index, PbMessage.Msg.Builder builderForValue) {
        ensureMsgIsMutable();
        msg_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Appends at the end, after copying the list first if it is shared; null is rejected.
       */
      public Builder addMsg(PbMessage.Msg value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMsgIsMutable();
        msg_.add(value);

        return this;
      }
      public Builder addMsg(
          PbMessage.Msg.Builder builderForValue) {
        ensureMsgIsMutable();
        msg_.add(builderForValue.build());

        return this;
      }
      /**
       * Appends every element of values after the existing ones, in iteration order.
       */
      public Builder addAllMsg(
          Iterable<? extends PbMessage.Msg> values) {
        ensureMsgIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, msg_);

        return this;
      }
      /**
       * Drops the list rather than clearing it in place, since it may be shared with a built
       * message; 0x2 is cleared because the empty list must not be mutated.
       */
      public Builder clearMsg() {
        msg_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Copies first if needed, so a built message sharing the old list is unaffected; later
       * elements shift down by one.
       */
      public Builder removeMsg(int index) {
        ensureMsgIsMutable();
        msg_.remove(index);

        return this;
      }
    }

    static {
      // The no-init constructor skips parsing; initFields then sets the empty head and the empty
      // list.
      defaultInstance = new RoomLatestMsgRsp(true);
      defaultInstance.initFields();
    }
  }
}
