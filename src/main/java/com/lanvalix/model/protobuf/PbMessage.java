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
 * Protobuf messages of chat: the message envelope, its content types and the status reports.
 */
public final class PbMessage {
  private PbMessage() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface MsgOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 from_uin = 1;
    boolean hasFromUin();
    long getFromUin();

    // optional uint64 to_uin = 2;
    boolean hasToUin();
    long getToUin();

    // optional uint32 seq = 3;
    boolean hasSeq();
    int getSeq();

    // optional uint32 local_id = 4;
    boolean hasLocalId();
    int getLocalId();

    // optional uint64 timestamp = 5;
    boolean hasTimestamp();
    long getTimestamp();

    // optional uint64 cookie = 6;
    boolean hasCookie();
    long getCookie();

    // optional uint32 content_type = 7;
    boolean hasContentType();
    int getContentType();

    // optional bytes content = 8;
    boolean hasContent();
    ByteString getContent();

    // optional uint32 talk_type = 9;
    boolean hasTalkType();
    int getTalkType();

    // optional string from_nick = 10;
    boolean hasFromNick();
    String getFromNick();
    ByteString
        getFromNickBytes();

    // optional uint32 relation = 11;
    boolean hasRelation();
    int getRelation();

    // optional SenderInfo sender_info = 12;
    boolean hasSenderInfo();
    SenderInfo getSenderInfo();

    // optional string avatar = 13;
    boolean hasAvatar();
    String getAvatar();
    ByteString
        getAvatarBytes();

    // optional bool is_vip = 14;
    boolean hasIsVip();
    boolean getIsVip();

    // optional bool is_onlook = 15;
    boolean hasIsOnlook();
    boolean getIsOnlook();
  }
  /**
   * One chat or room message. content holds the serialized content message named by content_type
   * (Text, Picture, ...), or JSON text for passthrough types.
   */
  public static final class Msg extends
      GeneratedMessageLite
      implements MsgOrBuilder {
    // Use Msg.newBuilder() to construct.
    private Msg(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Msg(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Msg defaultInstance;
    public static Msg getDefaultInstance() {
      return defaultInstance;
    }

    public Msg getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Msg(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              fromUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              toUin_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              seq_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              localId_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              timestamp_ = input.readUInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              cookie_ = input.readUInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              contentType_ = input.readUInt32();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              content_ = input.readBytes();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              talkType_ = input.readUInt32();
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              fromNick_ = bs;
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              relation_ = input.readUInt32();
              break;
            }
            case 98: {
              SenderInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = senderInfo_.toBuilder();
              }
              senderInfo_ = input.readMessage(SenderInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(senderInfo_);
                senderInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              avatar_ = bs;
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              isVip_ = input.readBool();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              isOnlook_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<Msg> PARSER =
        new com.google.protobuf.AbstractParser<Msg>() {
      public Msg parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Msg(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Msg> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 from_uin = 1;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    private long fromUin_;
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getFromUin() {
      return fromUin_;
    }

    // optional uint64 to_uin = 2;
    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getToUin() {
      return toUin_;
    }

    // optional uint32 seq = 3;
    public static final int SEQ_FIELD_NUMBER = 3;
    private int seq_;
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSeq() {
      return seq_;
    }

    // optional uint32 local_id = 4;
    public static final int LOCAL_ID_FIELD_NUMBER = 4;
    private int localId_;
    public boolean hasLocalId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLocalId() {
      return localId_;
    }

    // optional uint64 timestamp = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional uint64 cookie = 6;
    public static final int COOKIE_FIELD_NUMBER = 6;
    private long cookie_;
    public boolean hasCookie() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getCookie() {
      return cookie_;
    }

    // optional uint32 content_type = 7;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 7;
    private int contentType_;
    public boolean hasContentType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getContentType() {
      return contentType_;
    }

    // optional bytes content = 8;
    public static final int CONTENT_FIELD_NUMBER = 8;
    private ByteString content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public ByteString getContent() {
      return content_;
    }

    // optional uint32 talk_type = 9;
    public static final int TALK_TYPE_FIELD_NUMBER = 9;
    private int talkType_;
    public boolean hasTalkType() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getTalkType() {
      return talkType_;
    }

    // optional string from_nick = 10;
    public static final int FROM_NICK_FIELD_NUMBER = 10;
    private Object fromNick_;
    public boolean hasFromNick() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getFromNick() {
      Object ref = fromNick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fromNick_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFromNickBytes() {
      Object ref = fromNick_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fromNick_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 relation = 11;
    public static final int RELATION_FIELD_NUMBER = 11;
    private int relation_;
    public boolean hasRelation() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getRelation() {
      return relation_;
    }

    // optional SenderInfo sender_info = 12;
    public static final int SENDER_INFO_FIELD_NUMBER = 12;
    private SenderInfo senderInfo_;
    public boolean hasSenderInfo() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public SenderInfo getSenderInfo() {
      return senderInfo_;
    }

    // optional string avatar = 13;
    public static final int AVATAR_FIELD_NUMBER = 13;
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bool is_vip = 14;
    public static final int IS_VIP_FIELD_NUMBER = 14;
    private boolean isVip_;
    public boolean hasIsVip() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public boolean getIsVip() {
      return isVip_;
    }

    // optional bool is_onlook = 15;
    public static final int IS_ONLOOK_FIELD_NUMBER = 15;
    private boolean isOnlook_;
    public boolean hasIsOnlook() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public boolean getIsOnlook() {
      return isOnlook_;
    }

    private void initFields() {
      fromUin_ = 0L;
      toUin_ = 0L;
      seq_ = 0;
      localId_ = 0;
      timestamp_ = 0L;
      cookie_ = 0L;
      contentType_ = 0;
      content_ = ByteString.EMPTY;
      talkType_ = 0;
      fromNick_ = "";
      relation_ = 0;
      senderInfo_ = SenderInfo.getDefaultInstance();
      avatar_ = "";
      isVip_ = false;
      isOnlook_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, seq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, localId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt64(5, timestamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt64(6, cookie_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, contentType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, content_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, talkType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getFromNickBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeUInt32(11, relation_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, senderInfo_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getAvatarBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, isVip_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBool(15, isOnlook_);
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
          .computeUInt64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, seq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, localId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt64Size(5, timestamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt64Size(6, cookie_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, contentType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, content_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeUInt32Size(9, talkType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getFromNickBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeUInt32Size(11, relation_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeMessageSize(12, senderInfo_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getAvatarBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBoolSize(14, isVip_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeBoolSize(15, isOnlook_);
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

    public static Msg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Msg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Msg parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Msg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Msg parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Msg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Msg parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Msg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Msg parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Msg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Msg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Msg, Builder>
        implements MsgOrBuilder {
      // Construct using PbMessage.Msg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        localId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        cookie_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        contentType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        content_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        talkType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        fromNick_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        relation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        senderInfo_ = SenderInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        isVip_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        isOnlook_ = false;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Msg getDefaultInstanceForType() {
        return Msg.getDefaultInstance();
      }

      public Msg build() {
        Msg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Msg buildPartial() {
        Msg result = new Msg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fromUin_ = fromUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.toUin_ = toUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.seq_ = seq_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.localId_ = localId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cookie_ = cookie_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.contentType_ = contentType_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.talkType_ = talkType_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.fromNick_ = fromNick_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.relation_ = relation_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.senderInfo_ = senderInfo_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.isVip_ = isVip_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.isOnlook_ = isOnlook_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Msg other) {
        if (other == Msg.getDefaultInstance()) return this;
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasLocalId()) {
          setLocalId(other.getLocalId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasCookie()) {
          setCookie(other.getCookie());
        }
        if (other.hasContentType()) {
          setContentType(other.getContentType());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        if (other.hasTalkType()) {
          setTalkType(other.getTalkType());
        }
        if (other.hasFromNick()) {
          bitField0_ |= 0x00000200;
          fromNick_ = other.fromNick_;
          
        }
        if (other.hasRelation()) {
          setRelation(other.getRelation());
        }
        if (other.hasSenderInfo()) {
          mergeSenderInfo(other.getSenderInfo());
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00001000;
          avatar_ = other.avatar_;
          
        }
        if (other.hasIsVip()) {
          setIsVip(other.getIsVip());
        }
        if (other.hasIsOnlook()) {
          setIsOnlook(other.getIsOnlook());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Msg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Msg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 from_uin = 1;
      private long fromUin_ = 0L;
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getFromUin() {
        return fromUin_;
      }
      public Builder setFromUin(long value) {
        bitField0_ |= 0x00000001;
        fromUin_ = value;
        
        return this;
      }
      public Builder clearFromUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUin_ = 0L;
        
        return this;
      }

      // optional uint64 to_uin = 2;
      private long toUin_ = 0L;
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getToUin() {
        return toUin_;
      }
      public Builder setToUin(long value) {
        bitField0_ |= 0x00000002;
        toUin_ = value;
        
        return this;
      }
      public Builder clearToUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        toUin_ = 0L;
        
        return this;
      }

      // optional uint32 seq = 3;
      private int seq_ = 0;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getSeq() {
        return seq_;
      }
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000004;
        seq_ = value;
        
        return this;
      }
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000004);
        seq_ = 0;
        
        return this;
      }

      // optional uint32 local_id = 4;
      private int localId_ = 0;
      public boolean hasLocalId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getLocalId() {
        return localId_;
      }
      public Builder setLocalId(int value) {
        bitField0_ |= 0x00000008;
        localId_ = value;
        
        return this;
      }
      public Builder clearLocalId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        localId_ = 0;
        
        return this;
      }

      // optional uint64 timestamp = 5;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000010;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        
        return this;
      }

      // optional uint64 cookie = 6;
      private long cookie_ = 0L;
      public boolean hasCookie() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getCookie() {
        return cookie_;
      }
      public Builder setCookie(long value) {
        bitField0_ |= 0x00000020;
        cookie_ = value;
        
        return this;
      }
      public Builder clearCookie() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cookie_ = 0L;
        
        return this;
      }

      // optional uint32 content_type = 7;
      private int contentType_ = 0;
      public boolean hasContentType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getContentType() {
        return contentType_;
      }
      public Builder setContentType(int value) {
        bitField0_ |= 0x00000040;
        contentType_ = value;
        
        return this;
      }
      public Builder clearContentType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        contentType_ = 0;
        
        return this;
      }

      // optional bytes content = 8;
      private ByteString content_ = ByteString.EMPTY;
      public boolean hasContent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public ByteString getContent() {
        return content_;
      }
      public Builder setContent(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        content_ = value;
        
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000080);
        content_ = getDefaultInstance().getContent();
        
        return this;
      }

      // optional uint32 talk_type = 9;
      private int talkType_ = 0;
      public boolean hasTalkType() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getTalkType() {
        return talkType_;
      }
      public Builder setTalkType(int value) {
        bitField0_ |= 0x00000100;
        talkType_ = value;
        
        return this;
      }
      public Builder clearTalkType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        talkType_ = 0;
        
        return this;
      }

      // optional string from_nick = 10;
      private Object fromNick_ = "";
      public boolean hasFromNick() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getFromNick() {
        Object ref = fromNick_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fromNick_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFromNickBytes() {
        Object ref = fromNick_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fromNick_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFromNick(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        fromNick_ = value;
        
        return this;
      }
      public Builder clearFromNick() {
        bitField0_ = (bitField0_ & ~0x00000200);
        fromNick_ = getDefaultInstance().getFromNick();
        
        return this;
      }
      public Builder setFromNickBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        fromNick_ = value;
        
        return this;
      }

      // optional uint32 relation = 11;
      private int relation_ = 0;
      public boolean hasRelation() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getRelation() {
        return relation_;
      }
      public Builder setRelation(int value) {
        bitField0_ |= 0x00000400;
        relation_ = value;
        
        return this;
      }
      public Builder clearRelation() {
        bitField0_ = (bitField0_ & ~0x00000400);
        relation_ = 0;
        
        return this;
      }

      // optional SenderInfo sender_info = 12;
      private SenderInfo senderInfo_ = SenderInfo.getDefaultInstance();
      public boolean hasSenderInfo() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public SenderInfo getSenderInfo() {
        return senderInfo_;
      }
      public Builder setSenderInfo(SenderInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderInfo_ = value;

        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder setSenderInfo(
          SenderInfo.Builder builderForValue) {
        senderInfo_ = builderForValue.build();

        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder mergeSenderInfo(SenderInfo value) {
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            senderInfo_ != SenderInfo.getDefaultInstance()) {
          senderInfo_ =
            SenderInfo.newBuilder(senderInfo_).mergeFrom(value).buildPartial();
        } else {
          senderInfo_ = value;
        }

        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder clearSenderInfo() {
        senderInfo_ = SenderInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      // optional string avatar = 13;
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        avatar_ = value;
        
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00001000);
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        avatar_ = value;
        
        return this;
      }

      // optional bool is_vip = 14;
      private boolean isVip_ = false;
      public boolean hasIsVip() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public boolean getIsVip() {
        return isVip_;
      }
      public Builder setIsVip(boolean value) {
        bitField0_ |= 0x00002000;
        isVip_ = value;
        
        return this;
      }
      public Builder clearIsVip() {
        bitField0_ = (bitField0_ & ~0x00002000);
        isVip_ = false;
        
        return this;
      }

      // optional bool is_onlook = 15;
      private boolean isOnlook_ = false;
      public boolean hasIsOnlook() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public boolean getIsOnlook() {
        return isOnlook_;
      }
      public Builder setIsOnlook(boolean value) {
        bitField0_ |= 0x00004000;
        isOnlook_ = value;
        
        return this;
      }
      public Builder clearIsOnlook() {
        bitField0_ = (bitField0_ & ~0x00004000);
        isOnlook_ = false;
        
        return this;
      }
    }

    static {
      defaultInstance = new Msg(true);
      defaultInstance.initFields();
    }
  }

  public interface SenderInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional float lat = 1;
    boolean hasLat();
    float getLat();

    // optional float lng = 2;
    boolean hasLng();
    float getLng();

    // optional uint32 level = 3;
    boolean hasLevel();
    int getLevel();

    // optional uint32 privacy = 4;
    boolean hasPrivacy();
    int getPrivacy();

    // optional uint32 wealth_level = 5;
    boolean hasWealthLevel();
    int getWealthLevel();

    // optional uint32 presenter_level = 6;
    boolean hasPresenterLevel();
    int getPresenterLevel();

    // optional uint32 user_level = 7;
    boolean hasUserLevel();
    int getUserLevel();

    // optional string title_icon = 8;
    boolean hasTitleIcon();
    String getTitleIcon();
    ByteString
        getTitleIconBytes();

    // optional int32 title = 9;
    boolean hasTitle();
    int getTitle();

    // optional bool sign_vj = 10;
    boolean hasSignVj();
    boolean getSignVj();

    // repeated GameTitle title_list = 11;
    java.util.List<GameTitle>
        getTitleListList();
    int getTitleListCount();
    GameTitle getTitleList(int index);

    // optional bool is_admin = 12;
    boolean hasIsAdmin();
    boolean getIsAdmin();
  }
  /**
   * What a message tells about its sender: position, privacy, levels and titles.
   */
  public static final class SenderInfo extends
      GeneratedMessageLite
      implements SenderInfoOrBuilder {
    // Use SenderInfo.newBuilder() to construct.
    private SenderInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private SenderInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final SenderInfo defaultInstance;
    public static SenderInfo getDefaultInstance() {
      return defaultInstance;
    }

    public SenderInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private SenderInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 13: {
              bitField0_ |= 0x00000001;
              lat_ = input.readFloat();
              break;
            }
            case 21: {
              bitField0_ |= 0x00000002;
              lng_ = input.readFloat();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              privacy_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              wealthLevel_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              presenterLevel_ = input.readUInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              userLevel_ = input.readUInt32();
              break;
            }
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              titleIcon_ = bs;
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              title_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              signVj_ = input.readBool();
              break;
            }
            case 90: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                titleList_ = new ArrayList<GameTitle>();
                mutable_bitField0_ |= 0x00000400;
              }
              titleList_.add(input.readMessage(GameTitle.PARSER, extensionRegistry));
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              isAdmin_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          titleList_ = Collections.unmodifiableList(titleList_);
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
    public static Parser<SenderInfo> PARSER =
        new com.google.protobuf.AbstractParser<SenderInfo>() {
      public SenderInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SenderInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SenderInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional float lat = 1;
    public static final int LAT_FIELD_NUMBER = 1;
    private float lat_;
    public boolean hasLat() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public float getLat() {
      return lat_;
    }

    // optional float lng = 2;
    public static final int LNG_FIELD_NUMBER = 2;
    private float lng_;
    public boolean hasLng() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getLng() {
      return lng_;
    }

    // optional uint32 level = 3;
    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLevel() {
      return level_;
    }

    // optional uint32 privacy = 4;
    public static final int PRIVACY_FIELD_NUMBER = 4;
    private int privacy_;
    public boolean hasPrivacy() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPrivacy() {
      return privacy_;
    }

    // optional uint32 wealth_level = 5;
    public static final int WEALTH_LEVEL_FIELD_NUMBER = 5;
    private int wealthLevel_;
    public boolean hasWealthLevel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getWealthLevel() {
      return wealthLevel_;
    }

    // optional uint32 presenter_level = 6;
    public static final int PRESENTER_LEVEL_FIELD_NUMBER = 6;
    private int presenterLevel_;
    public boolean hasPresenterLevel() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getPresenterLevel() {
      return presenterLevel_;
    }

    // optional uint32 user_level = 7;
    public static final int USER_LEVEL_FIELD_NUMBER = 7;
    private int userLevel_;
    public boolean hasUserLevel() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getUserLevel() {
      return userLevel_;
    }

    // optional string title_icon = 8;
    public static final int TITLE_ICON_FIELD_NUMBER = 8;
    private Object titleIcon_;
    public boolean hasTitleIcon() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getTitleIcon() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          titleIcon_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTitleIconBytes() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        titleIcon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional int32 title = 9;
    public static final int TITLE_FIELD_NUMBER = 9;
    private int title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getTitle() {
      return title_;
    }

    // optional bool sign_vj = 10;
    public static final int SIGN_VJ_FIELD_NUMBER = 10;
    private boolean signVj_;
    public boolean hasSignVj() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getSignVj() {
      return signVj_;
    }

    // repeated GameTitle title_list = 11;
    public static final int TITLE_LIST_FIELD_NUMBER = 11;
    private List<GameTitle> titleList_;
    public List<GameTitle> getTitleListList() {
      return titleList_;
    }
    public List<? extends GameTitleOrBuilder>
        getTitleListOrBuilderList() {
      return titleList_;
    }
    public int getTitleListCount() {
      return titleList_.size();
    }
    public GameTitle getTitleList(int index) {
      return titleList_.get(index);
    }
    public GameTitleOrBuilder getTitleListOrBuilder(
        int index) {
      return titleList_.get(index);
    }

    // optional bool is_admin = 12;
    public static final int IS_ADMIN_FIELD_NUMBER = 12;
    private boolean isAdmin_;
    public boolean hasIsAdmin() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean getIsAdmin() {
      return isAdmin_;
    }

    private void initFields() {
      lat_ = 0F;
      lng_ = 0F;
      level_ = 0;
      privacy_ = 0;
      wealthLevel_ = 0;
      presenterLevel_ = 0;
      userLevel_ = 0;
      titleIcon_ = "";
      title_ = 0;
      signVj_ = false;
      titleList_ = Collections.emptyList();
      isAdmin_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFloat(1, lat_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, lng_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, privacy_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, wealthLevel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, presenterLevel_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, userLevel_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getTitleIconBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, title_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, signVj_);
      }
      for (int i = 0; i < titleList_.size(); i++) {
        output.writeMessage(11, titleList_.get(i));
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(12, isAdmin_);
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
          .computeFloatSize(1, lat_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFloatSize(2, lng_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, privacy_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, wealthLevel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, presenterLevel_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, userLevel_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getTitleIconBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, title_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBoolSize(10, signVj_);
      }
      for (int i = 0; i < titleList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(11, titleList_.get(i));
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(12, isAdmin_);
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

    public static SenderInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SenderInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SenderInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SenderInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SenderInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SenderInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SenderInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SenderInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SenderInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SenderInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SenderInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SenderInfo, Builder>
        implements SenderInfoOrBuilder {
      // Construct using PbMessage.SenderInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        lat_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000001);
        lng_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        privacy_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        wealthLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        presenterLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        userLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        titleIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        title_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        signVj_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        titleList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        isAdmin_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SenderInfo getDefaultInstanceForType() {
        return SenderInfo.getDefaultInstance();
      }

      public SenderInfo build() {
        SenderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public SenderInfo buildPartial() {
        SenderInfo result = new SenderInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lng_ = lng_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.privacy_ = privacy_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.wealthLevel_ = wealthLevel_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.presenterLevel_ = presenterLevel_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.userLevel_ = userLevel_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.titleIcon_ = titleIcon_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.signVj_ = signVj_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          titleList_ = Collections.unmodifiableList(titleList_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.titleList_ = titleList_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.isAdmin_ = isAdmin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(SenderInfo other) {
        if (other == SenderInfo.getDefaultInstance()) return this;
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLng()) {
          setLng(other.getLng());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasPrivacy()) {
          setPrivacy(other.getPrivacy());
        }
        if (other.hasWealthLevel()) {
          setWealthLevel(other.getWealthLevel());
        }
        if (other.hasPresenterLevel()) {
          setPresenterLevel(other.getPresenterLevel());
        }
        if (other.hasUserLevel()) {
          setUserLevel(other.getUserLevel());
        }
        if (other.hasTitleIcon()) {
          bitField0_ |= 0x00000080;
          titleIcon_ = other.titleIcon_;
          
        }
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasSignVj()) {
          setSignVj(other.getSignVj());
        }
        if (!other.titleList_.isEmpty()) {
          if (titleList_.isEmpty()) {
            titleList_ = other.titleList_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureTitleListIsMutable();
            titleList_.addAll(other.titleList_);
          }
          
        }
        if (other.hasIsAdmin()) {
          setIsAdmin(other.getIsAdmin());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SenderInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SenderInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional float lat = 1;
      private float lat_ = 0F;
      public boolean hasLat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public float getLat() {
        return lat_;
      }
      public Builder setLat(float value) {
        bitField0_ |= 0x00000001;
        lat_ = value;
        
        return this;
      }
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lat_ = 0F;
        
        return this;
      }

      // optional float lng = 2;
      private float lng_ = 0F;
      public boolean hasLng() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public float getLng() {
        return lng_;
      }
      public Builder setLng(float value) {
        bitField0_ |= 0x00000002;
        lng_ = value;
        
        return this;
      }
      public Builder clearLng() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lng_ = 0F;
        
        return this;
      }

      // optional uint32 level = 3;
      private int level_ = 0;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLevel() {
        return level_;
      }
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
        
        return this;
      }
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        level_ = 0;
        
        return this;
      }

      // optional uint32 privacy = 4;
      private int privacy_ = 0;
      public boolean hasPrivacy() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getPrivacy() {
        return privacy_;
      }
      public Builder setPrivacy(int value) {
        bitField0_ |= 0x00000008;
        privacy_ = value;
        
        return this;
      }
      public Builder clearPrivacy() {
        bitField0_ = (bitField0_ & ~0x00000008);
        privacy_ = 0;
        
        return this;
      }

      // optional uint32 wealth_level = 5;
      private int wealthLevel_ = 0;
      public boolean hasWealthLevel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getWealthLevel() {
        return wealthLevel_;
      }
      public Builder setWealthLevel(int value) {
        bitField0_ |= 0x00000010;
        wealthLevel_ = value;
        
        return this;
      }
      public Builder clearWealthLevel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        wealthLevel_ = 0;
        
        return this;
      }

      // optional uint32 presenter_level = 6;
      private int presenterLevel_ = 0;
      public boolean hasPresenterLevel() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getPresenterLevel() {
        return presenterLevel_;
      }
      public Builder setPresenterLevel(int value) {
        bitField0_ |= 0x00000020;
        presenterLevel_ = value;
        
        return this;
      }
      public Builder clearPresenterLevel() {
        bitField0_ = (bitField0_ & ~0x00000020);
        presenterLevel_ = 0;
        
        return this;
      }

      // optional uint32 user_level = 7;
      private int userLevel_ = 0;
      public boolean hasUserLevel() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getUserLevel() {
        return userLevel_;
      }
      public Builder setUserLevel(int value) {
        bitField0_ |= 0x00000040;
        userLevel_ = value;
        
        return this;
      }
      public Builder clearUserLevel() {
        bitField0_ = (bitField0_ & ~0x00000040);
        userLevel_ = 0;
        
        return this;
      }

      // optional string title_icon = 8;
      private Object titleIcon_ = "";
      public boolean hasTitleIcon() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getTitleIcon() {
        Object ref = titleIcon_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            titleIcon_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTitleIconBytes() {
        Object ref = titleIcon_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          titleIcon_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTitleIcon(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        titleIcon_ = value;
        
        return this;
      }
      public Builder clearTitleIcon() {
        bitField0_ = (bitField0_ & ~0x00000080);
        titleIcon_ = getDefaultInstance().getTitleIcon();
        
        return this;
      }
      public Builder setTitleIconBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        titleIcon_ = value;
        
        return this;
      }

      // optional int32 title = 9;
      private int title_ = 0;
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getTitle() {
        return title_;
      }
      public Builder setTitle(int value) {
        bitField0_ |= 0x00000100;
        title_ = value;
        
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000100);
        title_ = 0;
        
        return this;
      }

      // optional bool sign_vj = 10;
      private boolean signVj_ = false;
      public boolean hasSignVj() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public boolean getSignVj() {
        return signVj_;
      }
      public Builder setSignVj(boolean value) {
        bitField0_ |= 0x00000200;
        signVj_ = value;
        
        return this;
      }
      public Builder clearSignVj() {
        bitField0_ = (bitField0_ & ~0x00000200);
        signVj_ = false;
        
        return this;
      }

      // repeated GameTitle title_list = 11;
      private List<GameTitle> titleList_ =
        Collections.emptyList();
      private void ensureTitleListIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          titleList_ = new ArrayList<GameTitle>(titleList_);
          bitField0_ |= 0x00000400;
         }
      }

      public List<GameTitle> getTitleListList() {
        return Collections.unmodifiableList(titleList_);
      }
      public int getTitleListCount() {
        return titleList_.size();
      }
      public GameTitle getTitleList(int index) {
        return titleList_.get(index);
      }
      public Builder setTitleList(
          int index, GameTitle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTitleListIsMutable();
        titleList_.set(index, value);

        return this;
      }
      public Builder setTitleList(
          int index, GameTitle.Builder builderForValue) {
        ensureTitleListIsMutable();
        titleList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addTitleList(GameTitle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTitleListIsMutable();
        titleList_.add(value);

        return this;
      }
      public Builder addTitleList(
          GameTitle.Builder builderForValue) {
        ensureTitleListIsMutable();
        titleList_.add(builderForValue.build());

        return this;
      }
      public Builder addAllTitleList(
          Iterable<? extends GameTitle> values) {
        ensureTitleListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, titleList_);

        return this;
      }
      public Builder clearTitleList() {
        titleList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);

        return this;
      }
      public Builder removeTitleList(int index) {
        ensureTitleListIsMutable();
        titleList_.remove(index);

        return this;
      }

      // optional bool is_admin = 12;
      private boolean isAdmin_ = false;
      public boolean hasIsAdmin() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public boolean getIsAdmin() {
        return isAdmin_;
      }
      public Builder setIsAdmin(boolean value) {
        bitField0_ |= 0x00000800;
        isAdmin_ = value;
        
        return this;
      }
      public Builder clearIsAdmin() {
        bitField0_ = (bitField0_ & ~0x00000800);
        isAdmin_ = false;
        
        return this;
      }
    }

    static {
      defaultInstance = new SenderInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface GameTitleOrBuilder extends
      MessageLiteOrBuilder {

    // optional int32 title = 1;
    boolean hasTitle();
    int getTitle();

    // optional string title_icon = 2;
    boolean hasTitleIcon();
    String getTitleIcon();
    ByteString
        getTitleIconBytes();
  }
  /**
   * A title of the sender and its icon.
   */
  public static final class GameTitle extends
      GeneratedMessageLite
      implements GameTitleOrBuilder {
    // Use GameTitle.newBuilder() to construct.
    private GameTitle(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameTitle(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameTitle defaultInstance;
    public static GameTitle getDefaultInstance() {
      return defaultInstance;
    }

    public GameTitle getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private GameTitle(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              title_ = input.readInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              titleIcon_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameTitle> PARSER =
        new com.google.protobuf.AbstractParser<GameTitle>() {
      public GameTitle parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameTitle(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameTitle> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional int32 title = 1;
    public static final int TITLE_FIELD_NUMBER = 1;
    private int title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getTitle() {
      return title_;
    }

    // optional string title_icon = 2;
    public static final int TITLE_ICON_FIELD_NUMBER = 2;
    private Object titleIcon_;
    public boolean hasTitleIcon() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getTitleIcon() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          titleIcon_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTitleIconBytes() {
      Object ref = titleIcon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        titleIcon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      title_ = 0;
      titleIcon_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, title_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTitleIconBytes());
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
          .computeInt32Size(1, title_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getTitleIconBytes());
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

    public static GameTitle parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTitle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTitle parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTitle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTitle parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTitle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameTitle parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameTitle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameTitle parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTitle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameTitle prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameTitle, Builder>
        implements GameTitleOrBuilder {
      // Construct using PbMessage.GameTitle.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        title_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        titleIcon_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GameTitle getDefaultInstanceForType() {
        return GameTitle.getDefaultInstance();
      }

      public GameTitle build() {
        GameTitle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GameTitle buildPartial() {
        GameTitle result = new GameTitle(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.titleIcon_ = titleIcon_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(GameTitle other) {
        if (other == GameTitle.getDefaultInstance()) return this;
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasTitleIcon()) {
          bitField0_ |= 0x00000002;
          titleIcon_ = other.titleIcon_;
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameTitle parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameTitle) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 title = 1;
      private int title_ = 0;
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getTitle() {
        return title_;
      }
      public Builder setTitle(int value) {
        bitField0_ |= 0x00000001;
        title_ = value;
        
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000001);
        title_ = 0;
        
        return this;
      }

      // optional string title_icon = 2;
      private Object titleIcon_ = "";
      public boolean hasTitleIcon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getTitleIcon() {
        Object ref = titleIcon_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            titleIcon_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTitleIconBytes() {
        Object ref = titleIcon_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          titleIcon_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTitleIcon(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        titleIcon_ = value;
        
        return this;
      }
      public Builder clearTitleIcon() {
        bitField0_ = (bitField0_ & ~0x00000002);
        titleIcon_ = getDefaultInstance().getTitleIcon();
        
        return this;
      }
      public Builder setTitleIconBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        titleIcon_ = value;
        
        return this;
      }
    }

    static {
      defaultInstance = new GameTitle(true);
      defaultInstance.initFields();
    }
  }

  public interface AtUserInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uid = 1;
    boolean hasUid();
    long getUid();

    // optional string nickname = 2;
    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();
  }
  /**
   * A user mentioned with @ in a text.
   */
  public static final class AtUserInfo extends
      GeneratedMessageLite
      implements AtUserInfoOrBuilder {
    // Use AtUserInfo.newBuilder() to construct.
    private AtUserInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private AtUserInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final AtUserInfo defaultInstance;
    public static AtUserInfo getDefaultInstance() {
      return defaultInstance;
    }

    public AtUserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private AtUserInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              uid_ = input.readUInt64();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nickname_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<AtUserInfo> PARSER =
        new com.google.protobuf.AbstractParser<AtUserInfo>() {
      public AtUserInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AtUserInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AtUserInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 uid = 1;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }

    // optional string nickname = 2;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      uid_ = 0L;
      nickname_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNicknameBytes());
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
          .computeUInt64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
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

    public static AtUserInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AtUserInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AtUserInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AtUserInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AtUserInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AtUserInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AtUserInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AtUserInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AtUserInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AtUserInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(AtUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AtUserInfo, Builder>
        implements AtUserInfoOrBuilder {
      // Construct using PbMessage.AtUserInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public AtUserInfo getDefaultInstanceForType() {
        return AtUserInfo.getDefaultInstance();
      }

      public AtUserInfo build() {
        AtUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public AtUserInfo buildPartial() {
        AtUserInfo result = new AtUserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickname_ = nickname_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(AtUserInfo other) {
        if (other == AtUserInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000002;
          nickname_ = other.nickname_;
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AtUserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AtUserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 uid = 1;
      private long uid_ = 0L;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        
        return this;
      }

      // optional string nickname = 2;
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = getDefaultInstance().getNickname();
        
        return this;
      }
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }
    }

    static {
      defaultInstance = new AtUserInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface TextOrBuilder extends
      MessageLiteOrBuilder {

    // optional bytes content = 1;
    boolean hasContent();
    ByteString getContent();

    // optional string translate_origin_content = 2;
    boolean hasTranslateOriginContent();
    String getTranslateOriginContent();
    ByteString
        getTranslateOriginContentBytes();

    // repeated AtUserInfo at_user_list = 3;
    java.util.List<AtUserInfo>
        getAtUserListList();
    int getAtUserListCount();
    AtUserInfo getAtUserList(int index);

    // optional uint32 subtype = 4;
    boolean hasSubtype();
    int getSubtype();

    // optional bool is_sensitive = 5;
    boolean hasIsSensitive();
    boolean getIsSensitive();
  }
  /**
   * Text content: UTF-8 text, the original of a translation, the @ mentions and the sub type (1 =
   * stranger message).
   */
  public static final class Text extends
      GeneratedMessageLite
      implements TextOrBuilder {
    // Use Text.newBuilder() to construct.
    private Text(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Text(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Text defaultInstance;
    public static Text getDefaultInstance() {
      return defaultInstance;
    }

    public Text getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Text(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              bitField0_ |= 0x00000001;
              content_ = input.readBytes();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              translateOriginContent_ = bs;
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                atUserList_ = new ArrayList<AtUserInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              atUserList_.add(input.readMessage(AtUserInfo.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              bitField0_ |= 0x00000004;
              subtype_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              isSensitive_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          atUserList_ = Collections.unmodifiableList(atUserList_);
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
    public static Parser<Text> PARSER =
        new com.google.protobuf.AbstractParser<Text>() {
      public Text parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Text(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Text> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional bytes content = 1;
    public static final int CONTENT_FIELD_NUMBER = 1;
    private ByteString content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ByteString getContent() {
      return content_;
    }

    // optional string translate_origin_content = 2;
    public static final int TRANSLATE_ORIGIN_CONTENT_FIELD_NUMBER = 2;
    private Object translateOriginContent_;
    public boolean hasTranslateOriginContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getTranslateOriginContent() {
      Object ref = translateOriginContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          translateOriginContent_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTranslateOriginContentBytes() {
      Object ref = translateOriginContent_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        translateOriginContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // repeated AtUserInfo at_user_list = 3;
    public static final int AT_USER_LIST_FIELD_NUMBER = 3;
    private List<AtUserInfo> atUserList_;
    public List<AtUserInfo> getAtUserListList() {
      return atUserList_;
    }
    public List<? extends AtUserInfoOrBuilder>
        getAtUserListOrBuilderList() {
      return atUserList_;
    }
    public int getAtUserListCount() {
      return atUserList_.size();
    }
    public AtUserInfo getAtUserList(int index) {
      return atUserList_.get(index);
    }
    public AtUserInfoOrBuilder getAtUserListOrBuilder(
        int index) {
      return atUserList_.get(index);
    }

    // optional uint32 subtype = 4;
    public static final int SUBTYPE_FIELD_NUMBER = 4;
    private int subtype_;
    public boolean hasSubtype() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSubtype() {
      return subtype_;
    }

    // optional bool is_sensitive = 5;
    public static final int IS_SENSITIVE_FIELD_NUMBER = 5;
    private boolean isSensitive_;
    public boolean hasIsSensitive() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsSensitive() {
      return isSensitive_;
    }

    private void initFields() {
      content_ = ByteString.EMPTY;
      translateOriginContent_ = "";
      atUserList_ = Collections.emptyList();
      subtype_ = 0;
      isSensitive_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, content_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTranslateOriginContentBytes());
      }
      for (int i = 0; i < atUserList_.size(); i++) {
        output.writeMessage(3, atUserList_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(4, subtype_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, isSensitive_);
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
          .computeBytesSize(1, content_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getTranslateOriginContentBytes());
      }
      for (int i = 0; i < atUserList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, atUserList_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(4, subtype_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(5, isSensitive_);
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

    public static Text parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Text parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Text parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Text parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Text parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Text parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Text parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Text parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Text parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Text parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Text prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Text, Builder>
        implements TextOrBuilder {
      // Construct using PbMessage.Text.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        content_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        translateOriginContent_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        atUserList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        subtype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        isSensitive_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Text getDefaultInstanceForType() {
        return Text.getDefaultInstance();
      }

      public Text build() {
        Text result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Text buildPartial() {
        Text result = new Text(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.translateOriginContent_ = translateOriginContent_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          atUserList_ = Collections.unmodifiableList(atUserList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.atUserList_ = atUserList_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.subtype_ = subtype_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isSensitive_ = isSensitive_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Text other) {
        if (other == Text.getDefaultInstance()) return this;
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        if (other.hasTranslateOriginContent()) {
          bitField0_ |= 0x00000002;
          translateOriginContent_ = other.translateOriginContent_;
          
        }
        if (!other.atUserList_.isEmpty()) {
          if (atUserList_.isEmpty()) {
            atUserList_ = other.atUserList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureAtUserListIsMutable();
            atUserList_.addAll(other.atUserList_);
          }
          
        }
        if (other.hasSubtype()) {
          setSubtype(other.getSubtype());
        }
        if (other.hasIsSensitive()) {
          setIsSensitive(other.getIsSensitive());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Text parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Text) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional bytes content = 1;
      private ByteString content_ = ByteString.EMPTY;
      public boolean hasContent() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ByteString getContent() {
        return content_;
      }
      public Builder setContent(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        content_ = value;
        
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = getDefaultInstance().getContent();
        
        return this;
      }

      // optional string translate_origin_content = 2;
      private Object translateOriginContent_ = "";
      public boolean hasTranslateOriginContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getTranslateOriginContent() {
        Object ref = translateOriginContent_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            translateOriginContent_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTranslateOriginContentBytes() {
        Object ref = translateOriginContent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          translateOriginContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTranslateOriginContent(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        translateOriginContent_ = value;
        
        return this;
      }
      public Builder clearTranslateOriginContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        translateOriginContent_ = getDefaultInstance().getTranslateOriginContent();
        
        return this;
      }
      public Builder setTranslateOriginContentBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        translateOriginContent_ = value;
        
        return this;
      }

      // repeated AtUserInfo at_user_list = 3;
      private List<AtUserInfo> atUserList_ =
        Collections.emptyList();
      private void ensureAtUserListIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          atUserList_ = new ArrayList<AtUserInfo>(atUserList_);
          bitField0_ |= 0x00000004;
         }
      }

      public List<AtUserInfo> getAtUserListList() {
        return Collections.unmodifiableList(atUserList_);
      }
      public int getAtUserListCount() {
        return atUserList_.size();
      }
      public AtUserInfo getAtUserList(int index) {
        return atUserList_.get(index);
      }
      public Builder setAtUserList(
          int index, AtUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAtUserListIsMutable();
        atUserList_.set(index, value);

        return this;
      }
      public Builder setAtUserList(
          int index, AtUserInfo.Builder builderForValue) {
        ensureAtUserListIsMutable();
        atUserList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addAtUserList(AtUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAtUserListIsMutable();
        atUserList_.add(value);

        return this;
      }
      public Builder addAtUserList(
          AtUserInfo.Builder builderForValue) {
        ensureAtUserListIsMutable();
        atUserList_.add(builderForValue.build());

        return this;
      }
      public Builder addAllAtUserList(
          Iterable<? extends AtUserInfo> values) {
        ensureAtUserListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, atUserList_);

        return this;
      }
      public Builder clearAtUserList() {
        atUserList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeAtUserList(int index) {
        ensureAtUserListIsMutable();
        atUserList_.remove(index);

        return this;
      }

      // optional uint32 subtype = 4;
      private int subtype_ = 0;
      public boolean hasSubtype() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSubtype() {
        return subtype_;
      }
      public Builder setSubtype(int value) {
        bitField0_ |= 0x00000008;
        subtype_ = value;
        
        return this;
      }
      public Builder clearSubtype() {
        bitField0_ = (bitField0_ & ~0x00000008);
        subtype_ = 0;
        
        return this;
      }

      // optional bool is_sensitive = 5;
      private boolean isSensitive_ = false;
      public boolean hasIsSensitive() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getIsSensitive() {
        return isSensitive_;
      }
      public Builder setIsSensitive(boolean value) {
        bitField0_ |= 0x00000010;
        isSensitive_ = value;
        
        return this;
      }
      public Builder clearIsSensitive() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isSensitive_ = false;
        
        return this;
      }
    }

    static {
      defaultInstance = new Text(true);
      defaultInstance.initFields();
    }
  }

  public interface PictureOrBuilder extends
      MessageLiteOrBuilder {

    // optional string fid = 1;
    boolean hasFid();
    String getFid();
    ByteString
        getFidBytes();

    // optional uint32 width = 2;
    boolean hasWidth();
    int getWidth();

    // optional uint32 heigh = 3;
    boolean hasHeigh();
    int getHeigh();

    // optional uint32 type = 4;
    boolean hasType();
    int getType();

    // optional bytes md5 = 5;
    boolean hasMd5();
    ByteString getMd5();

    // optional uint32 size = 6;
    boolean hasSize();
    int getSize();
  }
  /**
   * Picture content: file id, size in pixels and bytes, type and MD5.
   */
  public static final class Picture extends
      GeneratedMessageLite
      implements PictureOrBuilder {
    // Use Picture.newBuilder() to construct.
    private Picture(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Picture(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Picture defaultInstance;
    public static Picture getDefaultInstance() {
      return defaultInstance;
    }

    public Picture getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Picture(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fid_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              width_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              heigh_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              type_ = input.readUInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              md5_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              size_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<Picture> PARSER =
        new com.google.protobuf.AbstractParser<Picture>() {
      public Picture parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Picture(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Picture> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string fid = 1;
    public static final int FID_FIELD_NUMBER = 1;
    private Object fid_;
    public boolean hasFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFid() {
      Object ref = fid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFidBytes() {
      Object ref = fid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 width = 2;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getWidth() {
      return width_;
    }

    // optional uint32 heigh = 3;
    public static final int HEIGH_FIELD_NUMBER = 3;
    private int heigh_;
    public boolean hasHeigh() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHeigh() {
      return heigh_;
    }

    // optional uint32 type = 4;
    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getType() {
      return type_;
    }

    // optional bytes md5 = 5;
    public static final int MD5_FIELD_NUMBER = 5;
    private ByteString md5_;
    public boolean hasMd5() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getMd5() {
      return md5_;
    }

    // optional uint32 size = 6;
    public static final int SIZE_FIELD_NUMBER = 6;
    private int size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getSize() {
      return size_;
    }

    private void initFields() {
      fid_ = "";
      width_ = 0;
      heigh_ = 0;
      type_ = 0;
      md5_ = ByteString.EMPTY;
      size_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, heigh_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, md5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, size_);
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
          .computeBytesSize(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, heigh_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, md5_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt32Size(6, size_);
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

    public static Picture parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Picture parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Picture parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Picture parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Picture parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Picture parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Picture parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Picture parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Picture parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Picture parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Picture prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Picture, Builder>
        implements PictureOrBuilder {
      // Construct using PbMessage.Picture.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        heigh_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        md5_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Picture getDefaultInstanceForType() {
        return Picture.getDefaultInstance();
      }

      public Picture build() {
        Picture result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Picture buildPartial() {
        Picture result = new Picture(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fid_ = fid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.heigh_ = heigh_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.md5_ = md5_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.size_ = size_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Picture other) {
        if (other == Picture.getDefaultInstance()) return this;
        if (other.hasFid()) {
          bitField0_ |= 0x00000001;
          fid_ = other.fid_;
          
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeigh()) {
          setHeigh(other.getHeigh());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasMd5()) {
          setMd5(other.getMd5());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Picture parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Picture) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string fid = 1;
      private Object fid_ = "";
      public boolean hasFid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFid() {
        Object ref = fid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFidBytes() {
        Object ref = fid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }
      public Builder clearFid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fid_ = getDefaultInstance().getFid();
        
        return this;
      }
      public Builder setFidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }

      // optional uint32 width = 2;
      private int width_ = 0;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getWidth() {
        return width_;
      }
      public Builder setWidth(int value) {
        bitField0_ |= 0x00000002;
        width_ = value;
        
        return this;
      }
      public Builder clearWidth() {
        bitField0_ = (bitField0_ & ~0x00000002);
        width_ = 0;
        
        return this;
      }

      // optional uint32 heigh = 3;
      private int heigh_ = 0;
      public boolean hasHeigh() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHeigh() {
        return heigh_;
      }
      public Builder setHeigh(int value) {
        bitField0_ |= 0x00000004;
        heigh_ = value;
        
        return this;
      }
      public Builder clearHeigh() {
        bitField0_ = (bitField0_ & ~0x00000004);
        heigh_ = 0;
        
        return this;
      }

      // optional uint32 type = 4;
      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;
        
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        
        return this;
      }

      // optional bytes md5 = 5;
      private ByteString md5_ = ByteString.EMPTY;
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public ByteString getMd5() {
        return md5_;
      }
      public Builder setMd5(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        md5_ = value;
        
        return this;
      }
      public Builder clearMd5() {
        bitField0_ = (bitField0_ & ~0x00000010);
        md5_ = getDefaultInstance().getMd5();
        
        return this;
      }

      // optional uint32 size = 6;
      private int size_ = 0;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getSize() {
        return size_;
      }
      public Builder setSize(int value) {
        bitField0_ |= 0x00000020;
        size_ = value;
        
        return this;
      }
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000020);
        size_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new Picture(true);
      defaultInstance.initFields();
    }
  }

  public interface StickerOrBuilder extends
      MessageLiteOrBuilder {

    // optional string fid = 1;
    boolean hasFid();
    String getFid();
    ByteString
        getFidBytes();

    // optional string sid = 2;
    boolean hasSid();
    String getSid();
    ByteString
        getSidBytes();

    // optional string pack_id = 3;
    boolean hasPackId();
    String getPackId();
    ByteString
        getPackIdBytes();

    // optional uint32 type = 4;
    boolean hasType();
    int getType();

    // optional uint32 extend_type = 5;
    boolean hasExtendType();
    int getExtendType();
  }
  /**
   * Sticker content: file id, sticker id, pack id, type and extend type.
   */
  public static final class Sticker extends
      GeneratedMessageLite
      implements StickerOrBuilder {
    // Use Sticker.newBuilder() to construct.
    private Sticker(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Sticker(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Sticker defaultInstance;
    public static Sticker getDefaultInstance() {
      return defaultInstance;
    }

    public Sticker getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Sticker(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fid_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sid_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              packId_ = bs;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              type_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              extendType_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<Sticker> PARSER =
        new com.google.protobuf.AbstractParser<Sticker>() {
      public Sticker parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Sticker(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Sticker> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string fid = 1;
    public static final int FID_FIELD_NUMBER = 1;
    private Object fid_;
    public boolean hasFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFid() {
      Object ref = fid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFidBytes() {
      Object ref = fid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string sid = 2;
    public static final int SID_FIELD_NUMBER = 2;
    private Object sid_;
    public boolean hasSid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSid() {
      Object ref = sid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSidBytes() {
      Object ref = sid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        sid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string pack_id = 3;
    public static final int PACK_ID_FIELD_NUMBER = 3;
    private Object packId_;
    public boolean hasPackId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPackId() {
      Object ref = packId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          packId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPackIdBytes() {
      Object ref = packId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        packId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 type = 4;
    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getType() {
      return type_;
    }

    // optional uint32 extend_type = 5;
    public static final int EXTEND_TYPE_FIELD_NUMBER = 5;
    private int extendType_;
    public boolean hasExtendType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getExtendType() {
      return extendType_;
    }

    private void initFields() {
      fid_ = "";
      sid_ = "";
      packId_ = "";
      type_ = 0;
      extendType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPackIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, extendType_);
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
          .computeBytesSize(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getPackIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, extendType_);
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

    public static Sticker parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Sticker parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Sticker parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Sticker parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Sticker parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Sticker parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Sticker parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Sticker parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Sticker parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Sticker parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Sticker prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Sticker, Builder>
        implements StickerOrBuilder {
      // Construct using PbMessage.Sticker.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        sid_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        packId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        extendType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Sticker getDefaultInstanceForType() {
        return Sticker.getDefaultInstance();
      }

      public Sticker build() {
        Sticker result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Sticker buildPartial() {
        Sticker result = new Sticker(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fid_ = fid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sid_ = sid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.packId_ = packId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.extendType_ = extendType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Sticker other) {
        if (other == Sticker.getDefaultInstance()) return this;
        if (other.hasFid()) {
          bitField0_ |= 0x00000001;
          fid_ = other.fid_;
          
        }
        if (other.hasSid()) {
          bitField0_ |= 0x00000002;
          sid_ = other.sid_;
          
        }
        if (other.hasPackId()) {
          bitField0_ |= 0x00000004;
          packId_ = other.packId_;
          
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasExtendType()) {
          setExtendType(other.getExtendType());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Sticker parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Sticker) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string fid = 1;
      private Object fid_ = "";
      public boolean hasFid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFid() {
        Object ref = fid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFidBytes() {
        Object ref = fid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }
      public Builder clearFid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fid_ = getDefaultInstance().getFid();
        
        return this;
      }
      public Builder setFidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }

      // optional string sid = 2;
      private Object sid_ = "";
      public boolean hasSid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getSid() {
        Object ref = sid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSidBytes() {
        Object ref = sid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          sid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sid_ = value;
        
        return this;
      }
      public Builder clearSid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sid_ = getDefaultInstance().getSid();
        
        return this;
      }
      public Builder setSidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sid_ = value;
        
        return this;
      }

      // optional string pack_id = 3;
      private Object packId_ = "";
      public boolean hasPackId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getPackId() {
        Object ref = packId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            packId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPackIdBytes() {
        Object ref = packId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          packId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPackId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        packId_ = value;
        
        return this;
      }
      public Builder clearPackId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        packId_ = getDefaultInstance().getPackId();
        
        return this;
      }
      public Builder setPackIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        packId_ = value;
        
        return this;
      }

      // optional uint32 type = 4;
      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;
        
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        
        return this;
      }

      // optional uint32 extend_type = 5;
      private int extendType_ = 0;
      public boolean hasExtendType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getExtendType() {
        return extendType_;
      }
      public Builder setExtendType(int value) {
        bitField0_ |= 0x00000010;
        extendType_ = value;
        
        return this;
      }
      public Builder clearExtendType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        extendType_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new Sticker(true);
      defaultInstance.initFields();
    }
  }

  public interface VideoOrBuilder extends
      MessageLiteOrBuilder {

    // optional string fid = 1;
    boolean hasFid();
    String getFid();
    ByteString
        getFidBytes();

    // optional uint32 type = 2;
    boolean hasType();
    int getType();

    // optional uint32 width = 3;
    boolean hasWidth();
    int getWidth();

    // optional uint32 heigh = 4;
    boolean hasHeigh();
    int getHeigh();

    // optional uint32 duration = 5;
    boolean hasDuration();
    int getDuration();

    // optional bytes md5 = 6;
    boolean hasMd5();
    ByteString getMd5();

    // optional string name = 7;
    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    // optional uint64 size = 8;
    boolean hasSize();
    long getSize();

    // optional string thumb_fid = 9;
    boolean hasThumbFid();
    String getThumbFid();
    ByteString
        getThumbFidBytes();
  }
  /**
   * Video content: file id, type, size in pixels and bytes, duration, MD5, name and thumbnail file
   * id.
   */
  public static final class Video extends
      GeneratedMessageLite
      implements VideoOrBuilder {
    // Use Video.newBuilder() to construct.
    private Video(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Video(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Video defaultInstance;
    public static Video getDefaultInstance() {
      return defaultInstance;
    }

    public Video getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Video(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fid_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              width_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              heigh_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              duration_ = input.readUInt32();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              md5_ = input.readBytes();
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              name_ = bs;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              size_ = input.readUInt64();
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              thumbFid_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<Video> PARSER =
        new com.google.protobuf.AbstractParser<Video>() {
      public Video parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Video(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Video> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string fid = 1;
    public static final int FID_FIELD_NUMBER = 1;
    private Object fid_;
    public boolean hasFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFid() {
      Object ref = fid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFidBytes() {
      Object ref = fid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
      return type_;
    }

    // optional uint32 width = 3;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getWidth() {
      return width_;
    }

    // optional uint32 heigh = 4;
    public static final int HEIGH_FIELD_NUMBER = 4;
    private int heigh_;
    public boolean hasHeigh() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getHeigh() {
      return heigh_;
    }

    // optional uint32 duration = 5;
    public static final int DURATION_FIELD_NUMBER = 5;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getDuration() {
      return duration_;
    }

    // optional bytes md5 = 6;
    public static final int MD5_FIELD_NUMBER = 6;
    private ByteString md5_;
    public boolean hasMd5() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public ByteString getMd5() {
      return md5_;
    }

    // optional string name = 7;
    public static final int NAME_FIELD_NUMBER = 7;
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint64 size = 8;
    public static final int SIZE_FIELD_NUMBER = 8;
    private long size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getSize() {
      return size_;
    }

    // optional string thumb_fid = 9;
    public static final int THUMB_FID_FIELD_NUMBER = 9;
    private Object thumbFid_;
    public boolean hasThumbFid() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getThumbFid() {
      Object ref = thumbFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          thumbFid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getThumbFidBytes() {
      Object ref = thumbFid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        thumbFid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      fid_ = "";
      type_ = 0;
      width_ = 0;
      heigh_ = 0;
      duration_ = 0;
      md5_ = ByteString.EMPTY;
      name_ = "";
      size_ = 0L;
      thumbFid_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, width_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, heigh_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, duration_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, md5_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt64(8, size_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getThumbFidBytes());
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
          .computeBytesSize(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, width_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, heigh_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, duration_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, md5_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt64Size(8, size_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getThumbFidBytes());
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

    public static Video parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Video parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Video parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Video parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Video parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Video parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Video parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Video parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Video prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Video, Builder>
        implements VideoOrBuilder {
      // Construct using PbMessage.Video.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        heigh_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        md5_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        size_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        thumbFid_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Video getDefaultInstanceForType() {
        return Video.getDefaultInstance();
      }

      public Video build() {
        Video result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Video buildPartial() {
        Video result = new Video(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fid_ = fid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.heigh_ = heigh_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.md5_ = md5_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.thumbFid_ = thumbFid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Video other) {
        if (other == Video.getDefaultInstance()) return this;
        if (other.hasFid()) {
          bitField0_ |= 0x00000001;
          fid_ = other.fid_;
          
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeigh()) {
          setHeigh(other.getHeigh());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasMd5()) {
          setMd5(other.getMd5());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000040;
          name_ = other.name_;
          
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasThumbFid()) {
          bitField0_ |= 0x00000100;
          thumbFid_ = other.thumbFid_;
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Video parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Video) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string fid = 1;
      private Object fid_ = "";
      public boolean hasFid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFid() {
        Object ref = fid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFidBytes() {
        Object ref = fid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }
      public Builder clearFid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fid_ = getDefaultInstance().getFid();
        
        return this;
      }
      public Builder setFidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }

      // optional uint32 type = 2;
      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        
        return this;
      }

      // optional uint32 width = 3;
      private int width_ = 0;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getWidth() {
        return width_;
      }
      public Builder setWidth(int value) {
        bitField0_ |= 0x00000004;
        width_ = value;
        
        return this;
      }
      public Builder clearWidth() {
        bitField0_ = (bitField0_ & ~0x00000004);
        width_ = 0;
        
        return this;
      }

      // optional uint32 heigh = 4;
      private int heigh_ = 0;
      public boolean hasHeigh() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getHeigh() {
        return heigh_;
      }
      public Builder setHeigh(int value) {
        bitField0_ |= 0x00000008;
        heigh_ = value;
        
        return this;
      }
      public Builder clearHeigh() {
        bitField0_ = (bitField0_ & ~0x00000008);
        heigh_ = 0;
        
        return this;
      }

      // optional uint32 duration = 5;
      private int duration_ = 0;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00000010;
        duration_ = value;
        
        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000010);
        duration_ = 0;
        
        return this;
      }

      // optional bytes md5 = 6;
      private ByteString md5_ = ByteString.EMPTY;
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public ByteString getMd5() {
        return md5_;
      }
      public Builder setMd5(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        md5_ = value;
        
        return this;
      }
      public Builder clearMd5() {
        bitField0_ = (bitField0_ & ~0x00000020);
        md5_ = getDefaultInstance().getMd5();
        
        return this;
      }

      // optional string name = 7;
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        name_ = value;
        
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000040);
        name_ = getDefaultInstance().getName();
        
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        name_ = value;
        
        return this;
      }

      // optional uint64 size = 8;
      private long size_ = 0L;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getSize() {
        return size_;
      }
      public Builder setSize(long value) {
        bitField0_ |= 0x00000080;
        size_ = value;
        
        return this;
      }
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000080);
        size_ = 0L;
        
        return this;
      }

      // optional string thumb_fid = 9;
      private Object thumbFid_ = "";
      public boolean hasThumbFid() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getThumbFid() {
        Object ref = thumbFid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            thumbFid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getThumbFidBytes() {
        Object ref = thumbFid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          thumbFid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setThumbFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        thumbFid_ = value;
        
        return this;
      }
      public Builder clearThumbFid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        thumbFid_ = getDefaultInstance().getThumbFid();
        
        return this;
      }
      public Builder setThumbFidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        thumbFid_ = value;
        
        return this;
      }
    }

    static {
      defaultInstance = new Video(true);
      defaultInstance.initFields();
    }
  }

  public interface VoiceOrBuilder extends
      MessageLiteOrBuilder {

    // optional string fid = 1;
    boolean hasFid();
    String getFid();
    ByteString
        getFidBytes();

    // optional uint32 type = 2;
    boolean hasType();
    int getType();

    // optional uint64 size = 3;
    boolean hasSize();
    long getSize();

    // optional string name = 4;
    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    // optional uint32 duration = 5;
    boolean hasDuration();
    int getDuration();
  }
  /**
   * Voice content: file id, type, size, name and duration.
   */
  public static final class Voice extends
      GeneratedMessageLite
      implements VoiceOrBuilder {
    // Use Voice.newBuilder() to construct.
    private Voice(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Voice(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final Voice defaultInstance;
    public static Voice getDefaultInstance() {
      return defaultInstance;
    }

    public Voice getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Voice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              fid_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              size_ = input.readUInt64();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              name_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              duration_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<Voice> PARSER =
        new com.google.protobuf.AbstractParser<Voice>() {
      public Voice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Voice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Voice> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string fid = 1;
    public static final int FID_FIELD_NUMBER = 1;
    private Object fid_;
    public boolean hasFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFid() {
      Object ref = fid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFidBytes() {
      Object ref = fid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        fid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 type = 2;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
      return type_;
    }

    // optional uint64 size = 3;
    public static final int SIZE_FIELD_NUMBER = 3;
    private long size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSize() {
      return size_;
    }

    // optional string name = 4;
    public static final int NAME_FIELD_NUMBER = 4;
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 duration = 5;
    public static final int DURATION_FIELD_NUMBER = 5;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getDuration() {
      return duration_;
    }

    private void initFields() {
      fid_ = "";
      type_ = 0;
      size_ = 0L;
      name_ = "";
      duration_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, size_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, duration_);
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
          .computeBytesSize(1, getFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, size_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, duration_);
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

    public static Voice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Voice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Voice parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Voice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Voice parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Voice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Voice parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Voice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Voice parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Voice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Voice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Voice, Builder>
        implements VoiceOrBuilder {
      // Construct using PbMessage.Voice.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        size_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Voice getDefaultInstanceForType() {
        return Voice.getDefaultInstance();
      }

      public Voice build() {
        Voice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Voice buildPartial() {
        Voice result = new Voice(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fid_ = fid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.duration_ = duration_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(Voice other) {
        if (other == Voice.getDefaultInstance()) return this;
        if (other.hasFid()) {
          bitField0_ |= 0x00000001;
          fid_ = other.fid_;
          
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000008;
          name_ = other.name_;
          
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Voice parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Voice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string fid = 1;
      private Object fid_ = "";
      public boolean hasFid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFid() {
        Object ref = fid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFidBytes() {
        Object ref = fid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          fid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }
      public Builder clearFid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fid_ = getDefaultInstance().getFid();
        
        return this;
      }
      public Builder setFidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fid_ = value;
        
        return this;
      }

      // optional uint32 type = 2;
      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        
        return this;
      }

      // optional uint64 size = 3;
      private long size_ = 0L;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getSize() {
        return size_;
      }
      public Builder setSize(long value) {
        bitField0_ |= 0x00000004;
        size_ = value;
        
        return this;
      }
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000004);
        size_ = 0L;
        
        return this;
      }

      // optional string name = 4;
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        name_ = value;
        
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();
        
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        name_ = value;
        
        return this;
      }

      // optional uint32 duration = 5;
      private int duration_ = 0;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00000010;
        duration_ = value;
        
        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000010);
        duration_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new Voice(true);
      defaultInstance.initFields();
    }
  }

  public interface GiftInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional string gift_id = 1;
    boolean hasGiftId();
    String getGiftId();
    ByteString
        getGiftIdBytes();

    // optional string name = 2;
    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    // optional string image = 3;
    boolean hasImage();
    String getImage();
    ByteString
        getImageBytes();

    // optional float price = 4;
    boolean hasPrice();
    float getPrice();
  }
  /**
   * Gift content: gift id, name, image and price.
   */
  public static final class GiftInfo extends
      GeneratedMessageLite
      implements GiftInfoOrBuilder {
    // Use GiftInfo.newBuilder() to construct.
    private GiftInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GiftInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GiftInfo defaultInstance;
    public static GiftInfo getDefaultInstance() {
      return defaultInstance;
    }

    public GiftInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private GiftInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              giftId_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              name_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              image_ = bs;
              break;
            }
            case 37: {
              bitField0_ |= 0x00000008;
              price_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GiftInfo> PARSER =
        new com.google.protobuf.AbstractParser<GiftInfo>() {
      public GiftInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GiftInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GiftInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string gift_id = 1;
    public static final int GIFT_ID_FIELD_NUMBER = 1;
    private Object giftId_;
    public boolean hasGiftId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getGiftId() {
      Object ref = giftId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          giftId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getGiftIdBytes() {
      Object ref = giftId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        giftId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string image = 3;
    public static final int IMAGE_FIELD_NUMBER = 3;
    private Object image_;
    public boolean hasImage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getImage() {
      Object ref = image_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          image_ = s;
        }
        return s;
      }
    }
    public ByteString
        getImageBytes() {
      Object ref = image_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        image_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional float price = 4;
    public static final int PRICE_FIELD_NUMBER = 4;
    private float price_;
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public float getPrice() {
      return price_;
    }

    private void initFields() {
      giftId_ = "";
      name_ = "";
      image_ = "";
      price_ = 0F;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGiftIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getImageBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFloat(4, price_);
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
          .computeBytesSize(1, getGiftIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getImageBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeFloatSize(4, price_);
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

    public static GiftInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GiftInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GiftInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GiftInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GiftInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GiftInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GiftInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GiftInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GiftInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GiftInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GiftInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GiftInfo, Builder>
        implements GiftInfoOrBuilder {
      // Construct using PbMessage.GiftInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        giftId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        image_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GiftInfo getDefaultInstanceForType() {
        return GiftInfo.getDefaultInstance();
      }

      public GiftInfo build() {
        GiftInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GiftInfo buildPartial() {
        GiftInfo result = new GiftInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.giftId_ = giftId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.image_ = image_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.price_ = price_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(GiftInfo other) {
        if (other == GiftInfo.getDefaultInstance()) return this;
        if (other.hasGiftId()) {
          bitField0_ |= 0x00000001;
          giftId_ = other.giftId_;
          
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          
        }
        if (other.hasImage()) {
          bitField0_ |= 0x00000004;
          image_ = other.image_;
          
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GiftInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GiftInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string gift_id = 1;
      private Object giftId_ = "";
      public boolean hasGiftId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getGiftId() {
        Object ref = giftId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            giftId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getGiftIdBytes() {
        Object ref = giftId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          giftId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setGiftId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        giftId_ = value;
        
        return this;
      }
      public Builder clearGiftId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        giftId_ = getDefaultInstance().getGiftId();
        
        return this;
      }
      public Builder setGiftIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        giftId_ = value;
        
        return this;
      }

      // optional string name = 2;
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }

      // optional string image = 3;
      private Object image_ = "";
      public boolean hasImage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getImage() {
        Object ref = image_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            image_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getImageBytes() {
        Object ref = image_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          image_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setImage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        image_ = value;
        
        return this;
      }
      public Builder clearImage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        image_ = getDefaultInstance().getImage();
        
        return this;
      }
      public Builder setImageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        image_ = value;
        
        return this;
      }

      // optional float price = 4;
      private float price_ = 0F;
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public float getPrice() {
        return price_;
      }
      public Builder setPrice(float value) {
        bitField0_ |= 0x00000008;
        price_ = value;
        
        return this;
      }
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        price_ = 0F;
        
        return this;
      }
    }

    static {
      defaultInstance = new GiftInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface FollowMeInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional string text = 1;
    boolean hasText();
    String getText();
    ByteString
        getTextBytes();

    // optional uint32 follow_me_type = 2;
    boolean hasFollowMeType();
    int getFollowMeType();
  }
  /**
   * Follow-me content: text and type.
   */
  public static final class FollowMeInfo extends
      GeneratedMessageLite
      implements FollowMeInfoOrBuilder {
    // Use FollowMeInfo.newBuilder() to construct.
    private FollowMeInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FollowMeInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final FollowMeInfo defaultInstance;
    public static FollowMeInfo getDefaultInstance() {
      return defaultInstance;
    }

    public FollowMeInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private FollowMeInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              text_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              followMeType_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<FollowMeInfo> PARSER =
        new com.google.protobuf.AbstractParser<FollowMeInfo>() {
      public FollowMeInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FollowMeInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FollowMeInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional string text = 1;
    public static final int TEXT_FIELD_NUMBER = 1;
    private Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 follow_me_type = 2;
    public static final int FOLLOW_ME_TYPE_FIELD_NUMBER = 2;
    private int followMeType_;
    public boolean hasFollowMeType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getFollowMeType() {
      return followMeType_;
    }

    private void initFields() {
      text_ = "";
      followMeType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, followMeType_);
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
          .computeBytesSize(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, followMeType_);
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

    public static FollowMeInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FollowMeInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FollowMeInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FollowMeInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FollowMeInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FollowMeInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FollowMeInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FollowMeInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FollowMeInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FollowMeInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FollowMeInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FollowMeInfo, Builder>
        implements FollowMeInfoOrBuilder {
      // Construct using PbMessage.FollowMeInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        followMeType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public FollowMeInfo getDefaultInstanceForType() {
        return FollowMeInfo.getDefaultInstance();
      }

      public FollowMeInfo build() {
        FollowMeInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public FollowMeInfo buildPartial() {
        FollowMeInfo result = new FollowMeInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.followMeType_ = followMeType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(FollowMeInfo other) {
        if (other == FollowMeInfo.getDefaultInstance()) return this;
        if (other.hasText()) {
          bitField0_ |= 0x00000001;
          text_ = other.text_;
          
        }
        if (other.hasFollowMeType()) {
          setFollowMeType(other.getFollowMeType());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FollowMeInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FollowMeInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional string text = 1;
      private Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        text_ = value;
        
        return this;
      }
      public Builder clearText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        text_ = getDefaultInstance().getText();
        
        return this;
      }
      public Builder setTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        text_ = value;
        
        return this;
      }

      // optional uint32 follow_me_type = 2;
      private int followMeType_ = 0;
      public boolean hasFollowMeType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getFollowMeType() {
        return followMeType_;
      }
      public Builder setFollowMeType(int value) {
        bitField0_ |= 0x00000002;
        followMeType_ = value;
        
        return this;
      }
      public Builder clearFollowMeType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        followMeType_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new FollowMeInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface ShareUserInfoOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 uid = 1;
    boolean hasUid();
    long getUid();

    // optional string nick = 2;
    boolean hasNick();
    String getNick();
    ByteString
        getNickBytes();

    // optional string user_description = 3;
    boolean hasUserDescription();
    String getUserDescription();
    ByteString
        getUserDescriptionBytes();

    // optional string avatar = 4;
    boolean hasAvatar();
    String getAvatar();
    ByteString
        getAvatarBytes();

    // optional uint32 gendar = 5;
    boolean hasGendar();
    int getGendar();

    // optional uint64 birthday = 6;
    boolean hasBirthday();
    long getBirthday();

    // optional string flag = 7;
    boolean hasFlag();
    String getFlag();
    ByteString
        getFlagBytes();

    // optional float lat = 8;
    boolean hasLat();
    float getLat();

    // optional float lng = 9;
    boolean hasLng();
    float getLng();
  }
  /**
   * Shared user card content.
   */
  public static final class ShareUserInfo extends
      GeneratedMessageLite
      implements ShareUserInfoOrBuilder {
    // Use ShareUserInfo.newBuilder() to construct.
    private ShareUserInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ShareUserInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final ShareUserInfo defaultInstance;
    public static ShareUserInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ShareUserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private ShareUserInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              uid_ = input.readUInt64();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nick_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              userDescription_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              avatar_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              gendar_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              birthday_ = input.readUInt64();
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              flag_ = bs;
              break;
            }
            case 69: {
              bitField0_ |= 0x00000080;
              lat_ = input.readFloat();
              break;
            }
            case 77: {
              bitField0_ |= 0x00000100;
              lng_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ShareUserInfo> PARSER =
        new com.google.protobuf.AbstractParser<ShareUserInfo>() {
      public ShareUserInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShareUserInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ShareUserInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 uid = 1;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }

    // optional string nick = 2;
    public static final int NICK_FIELD_NUMBER = 2;
    private Object nick_;
    public boolean hasNick() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNick() {
      Object ref = nick_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nick_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNickBytes() {
      Object ref = nick_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nick_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string user_description = 3;
    public static final int USER_DESCRIPTION_FIELD_NUMBER = 3;
    private Object userDescription_;
    public boolean hasUserDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getUserDescription() {
      Object ref = userDescription_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          userDescription_ = s;
        }
        return s;
      }
    }
    public ByteString
        getUserDescriptionBytes() {
      Object ref = userDescription_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        userDescription_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string avatar = 4;
    public static final int AVATAR_FIELD_NUMBER = 4;
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 gendar = 5;
    public static final int GENDAR_FIELD_NUMBER = 5;
    private int gendar_;
    public boolean hasGendar() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getGendar() {
      return gendar_;
    }

    // optional uint64 birthday = 6;
    public static final int BIRTHDAY_FIELD_NUMBER = 6;
    private long birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getBirthday() {
      return birthday_;
    }

    // optional string flag = 7;
    public static final int FLAG_FIELD_NUMBER = 7;
    private Object flag_;
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getFlag() {
      Object ref = flag_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          flag_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFlagBytes() {
      Object ref = flag_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        flag_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional float lat = 8;
    public static final int LAT_FIELD_NUMBER = 8;
    private float lat_;
    public boolean hasLat() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public float getLat() {
      return lat_;
    }

    // optional float lng = 9;
    public static final int LNG_FIELD_NUMBER = 9;
    private float lng_;
    public boolean hasLng() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public float getLng() {
      return lng_;
    }

    private void initFields() {
      uid_ = 0L;
      nick_ = "";
      userDescription_ = "";
      avatar_ = "";
      gendar_ = 0;
      birthday_ = 0L;
      flag_ = "";
      lat_ = 0F;
      lng_ = 0F;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNickBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getUserDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, gendar_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt64(6, birthday_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getFlagBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeFloat(8, lat_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeFloat(9, lng_);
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
          .computeUInt64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNickBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getUserDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, gendar_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt64Size(6, birthday_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getFlagBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeFloatSize(8, lat_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeFloatSize(9, lng_);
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

    public static ShareUserInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShareUserInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShareUserInfo parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShareUserInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShareUserInfo parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShareUserInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ShareUserInfo parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ShareUserInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ShareUserInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShareUserInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ShareUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ShareUserInfo, Builder>
        implements ShareUserInfoOrBuilder {
      // Construct using PbMessage.ShareUserInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nick_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        userDescription_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        gendar_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        birthday_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        flag_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        lat_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000080);
        lng_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ShareUserInfo getDefaultInstanceForType() {
        return ShareUserInfo.getDefaultInstance();
      }

      public ShareUserInfo build() {
        ShareUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ShareUserInfo buildPartial() {
        ShareUserInfo result = new ShareUserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nick_ = nick_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userDescription_ = userDescription_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.gendar_ = gendar_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.lng_ = lng_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ShareUserInfo other) {
        if (other == ShareUserInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasNick()) {
          bitField0_ |= 0x00000002;
          nick_ = other.nick_;
          
        }
        if (other.hasUserDescription()) {
          bitField0_ |= 0x00000004;
          userDescription_ = other.userDescription_;
          
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000008;
          avatar_ = other.avatar_;
          
        }
        if (other.hasGendar()) {
          setGendar(other.getGendar());
        }
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        if (other.hasFlag()) {
          bitField0_ |= 0x00000040;
          flag_ = other.flag_;
          
        }
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasLng()) {
          setLng(other.getLng());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ShareUserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ShareUserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 uid = 1;
      private long uid_ = 0L;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        
        return this;
      }

      // optional string nick = 2;
      private Object nick_ = "";
      public boolean hasNick() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNick() {
        Object ref = nick_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nick_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNickBytes() {
        Object ref = nick_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nick_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setNick(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nick_ = value;
        
        return this;
      }
      public Builder clearNick() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nick_ = getDefaultInstance().getNick();
        
        return this;
      }
      public Builder setNickBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nick_ = value;
        
        return this;
      }

      // optional string user_description = 3;
      private Object userDescription_ = "";
      public boolean hasUserDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getUserDescription() {
        Object ref = userDescription_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            userDescription_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUserDescriptionBytes() {
        Object ref = userDescription_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          userDescription_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUserDescription(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userDescription_ = value;
        
        return this;
      }
      public Builder clearUserDescription() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userDescription_ = getDefaultInstance().getUserDescription();
        
        return this;
      }
      public Builder setUserDescriptionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        userDescription_ = value;
        
        return this;
      }

      // optional string avatar = 4;
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        avatar_ = value;
        
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000008);
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        avatar_ = value;
        
        return this;
      }

      // optional uint32 gendar = 5;
      private int gendar_ = 0;
      public boolean hasGendar() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getGendar() {
        return gendar_;
      }
      public Builder setGendar(int value) {
        bitField0_ |= 0x00000010;
        gendar_ = value;
        
        return this;
      }
      public Builder clearGendar() {
        bitField0_ = (bitField0_ & ~0x00000010);
        gendar_ = 0;
        
        return this;
      }

      // optional uint64 birthday = 6;
      private long birthday_ = 0L;
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getBirthday() {
        return birthday_;
      }
      public Builder setBirthday(long value) {
        bitField0_ |= 0x00000020;
        birthday_ = value;
        
        return this;
      }
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00000020);
        birthday_ = 0L;
        
        return this;
      }

      // optional string flag = 7;
      private Object flag_ = "";
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getFlag() {
        Object ref = flag_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            flag_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getFlagBytes() {
        Object ref = flag_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          flag_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFlag(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        flag_ = value;
        
        return this;
      }
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000040);
        flag_ = getDefaultInstance().getFlag();
        
        return this;
      }
      public Builder setFlagBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        flag_ = value;
        
        return this;
      }

      // optional float lat = 8;
      private float lat_ = 0F;
      public boolean hasLat() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public float getLat() {
        return lat_;
      }
      public Builder setLat(float value) {
        bitField0_ |= 0x00000080;
        lat_ = value;
        
        return this;
      }
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000080);
        lat_ = 0F;
        
        return this;
      }

      // optional float lng = 9;
      private float lng_ = 0F;
      public boolean hasLng() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public float getLng() {
        return lng_;
      }
      public Builder setLng(float value) {
        bitField0_ |= 0x00000100;
        lng_ = value;
        
        return this;
      }
      public Builder clearLng() {
        bitField0_ = (bitField0_ & ~0x00000100);
        lng_ = 0F;
        
        return this;
      }
    }

    static {
      defaultInstance = new ShareUserInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface SingleMsgStatusOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 chat_uin = 1;
    boolean hasChatUin();
    long getChatUin();

    // optional uint64 cookie = 2;
    boolean hasCookie();
    long getCookie();

    // optional uint32 status = 3;
    boolean hasStatus();
    int getStatus();

    // optional uint32 seq = 4;
    boolean hasSeq();
    int getSeq();
  }
  /**
   * Status of one message (e.g. read) reported for a chat.
   */
  public static final class SingleMsgStatus extends
      GeneratedMessageLite
      implements SingleMsgStatusOrBuilder {
    // Use SingleMsgStatus.newBuilder() to construct.
    private SingleMsgStatus(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private SingleMsgStatus(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final SingleMsgStatus defaultInstance;
    public static SingleMsgStatus getDefaultInstance() {
      return defaultInstance;
    }

    public SingleMsgStatus getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private SingleMsgStatus(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              chatUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              cookie_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              status_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              seq_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<SingleMsgStatus> PARSER =
        new com.google.protobuf.AbstractParser<SingleMsgStatus>() {
      public SingleMsgStatus parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SingleMsgStatus(input, extensionRegistry);
      }
    };

    @Override
    public Parser<SingleMsgStatus> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 chat_uin = 1;
    public static final int CHAT_UIN_FIELD_NUMBER = 1;
    private long chatUin_;
    public boolean hasChatUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getChatUin() {
      return chatUin_;
    }

    // optional uint64 cookie = 2;
    public static final int COOKIE_FIELD_NUMBER = 2;
    private long cookie_;
    public boolean hasCookie() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getCookie() {
      return cookie_;
    }

    // optional uint32 status = 3;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getStatus() {
      return status_;
    }

    // optional uint32 seq = 4;
    public static final int SEQ_FIELD_NUMBER = 4;
    private int seq_;
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSeq() {
      return seq_;
    }

    private void initFields() {
      chatUin_ = 0L;
      cookie_ = 0L;
      status_ = 0;
      seq_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, cookie_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, status_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, seq_);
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
          .computeUInt64Size(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, cookie_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, status_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, seq_);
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

    public static SingleMsgStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleMsgStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleMsgStatus parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SingleMsgStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SingleMsgStatus parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SingleMsgStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SingleMsgStatus parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SingleMsgStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SingleMsgStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SingleMsgStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SingleMsgStatus prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SingleMsgStatus, Builder>
        implements SingleMsgStatusOrBuilder {
      // Construct using PbMessage.SingleMsgStatus.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        chatUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        cookie_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SingleMsgStatus getDefaultInstanceForType() {
        return SingleMsgStatus.getDefaultInstance();
      }

      public SingleMsgStatus build() {
        SingleMsgStatus result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public SingleMsgStatus buildPartial() {
        SingleMsgStatus result = new SingleMsgStatus(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.chatUin_ = chatUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cookie_ = cookie_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.seq_ = seq_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(SingleMsgStatus other) {
        if (other == SingleMsgStatus.getDefaultInstance()) return this;
        if (other.hasChatUin()) {
          setChatUin(other.getChatUin());
        }
        if (other.hasCookie()) {
          setCookie(other.getCookie());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SingleMsgStatus parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SingleMsgStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 chat_uin = 1;
      private long chatUin_ = 0L;
      public boolean hasChatUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getChatUin() {
        return chatUin_;
      }
      public Builder setChatUin(long value) {
        bitField0_ |= 0x00000001;
        chatUin_ = value;
        
        return this;
      }
      public Builder clearChatUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        chatUin_ = 0L;
        
        return this;
      }

      // optional uint64 cookie = 2;
      private long cookie_ = 0L;
      public boolean hasCookie() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getCookie() {
        return cookie_;
      }
      public Builder setCookie(long value) {
        bitField0_ |= 0x00000002;
        cookie_ = value;
        
        return this;
      }
      public Builder clearCookie() {
        bitField0_ = (bitField0_ & ~0x00000002);
        cookie_ = 0L;
        
        return this;
      }

      // optional uint32 status = 3;
      private int status_ = 0;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getStatus() {
        return status_;
      }
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000004;
        status_ = value;
        
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        status_ = 0;
        
        return this;
      }

      // optional uint32 seq = 4;
      private int seq_ = 0;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSeq() {
        return seq_;
      }
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000008;
        seq_ = value;
        
        return this;
      }
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000008);
        seq_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new SingleMsgStatus(true);
      defaultInstance.initFields();
    }
  }

  public interface C2SMsgStatusReportOrBuilder extends
      MessageLiteOrBuilder {

    // repeated SingleMsgStatus status_list = 1;
    java.util.List<SingleMsgStatus>
        getStatusListList();
    int getStatusListCount();
    SingleMsgStatus getStatusList(int index);
  }
  /**
   * Reports the status of received messages.
   */
  public static final class C2SMsgStatusReport extends
      GeneratedMessageLite
      implements C2SMsgStatusReportOrBuilder {
    // Use C2SMsgStatusReport.newBuilder() to construct.
    private C2SMsgStatusReport(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private C2SMsgStatusReport(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final C2SMsgStatusReport defaultInstance;
    public static C2SMsgStatusReport getDefaultInstance() {
      return defaultInstance;
    }

    public C2SMsgStatusReport getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private C2SMsgStatusReport(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                statusList_ = new ArrayList<SingleMsgStatus>();
                mutable_bitField0_ |= 0x00000001;
              }
              statusList_.add(input.readMessage(SingleMsgStatus.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = Collections.unmodifiableList(statusList_);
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
    public static Parser<C2SMsgStatusReport> PARSER =
        new com.google.protobuf.AbstractParser<C2SMsgStatusReport>() {
      public C2SMsgStatusReport parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SMsgStatusReport(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SMsgStatusReport> getParserForType() {
      return PARSER;
    }

    // repeated SingleMsgStatus status_list = 1;
    public static final int STATUS_LIST_FIELD_NUMBER = 1;
    private List<SingleMsgStatus> statusList_;
    public List<SingleMsgStatus> getStatusListList() {
      return statusList_;
    }
    public List<? extends SingleMsgStatusOrBuilder>
        getStatusListOrBuilderList() {
      return statusList_;
    }
    public int getStatusListCount() {
      return statusList_.size();
    }
    public SingleMsgStatus getStatusList(int index) {
      return statusList_.get(index);
    }
    public SingleMsgStatusOrBuilder getStatusListOrBuilder(
        int index) {
      return statusList_.get(index);
    }

    private void initFields() {
      statusList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < statusList_.size(); i++) {
        output.writeMessage(1, statusList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < statusList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, statusList_.get(i));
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

    public static C2SMsgStatusReport parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SMsgStatusReport parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SMsgStatusReport parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SMsgStatusReport parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SMsgStatusReport parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SMsgStatusReport parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static C2SMsgStatusReport parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SMsgStatusReport parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SMsgStatusReport parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SMsgStatusReport parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(C2SMsgStatusReport prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SMsgStatusReport, Builder>
        implements C2SMsgStatusReportOrBuilder {
      // Construct using PbMessage.C2SMsgStatusReport.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        statusList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SMsgStatusReport getDefaultInstanceForType() {
        return C2SMsgStatusReport.getDefaultInstance();
      }

      public C2SMsgStatusReport build() {
        C2SMsgStatusReport result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public C2SMsgStatusReport buildPartial() {
        C2SMsgStatusReport result = new C2SMsgStatusReport(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = Collections.unmodifiableList(statusList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.statusList_ = statusList_;
        return result;
      }

      public Builder mergeFrom(C2SMsgStatusReport other) {
        if (other == C2SMsgStatusReport.getDefaultInstance()) return this;
        if (!other.statusList_.isEmpty()) {
          if (statusList_.isEmpty()) {
            statusList_ = other.statusList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureStatusListIsMutable();
            statusList_.addAll(other.statusList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SMsgStatusReport parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SMsgStatusReport) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated SingleMsgStatus status_list = 1;
      private List<SingleMsgStatus> statusList_ =
        Collections.emptyList();
      private void ensureStatusListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = new ArrayList<SingleMsgStatus>(statusList_);
          bitField0_ |= 0x00000001;
         }
      }

      public List<SingleMsgStatus> getStatusListList() {
        return Collections.unmodifiableList(statusList_);
      }
      public int getStatusListCount() {
        return statusList_.size();
      }
      public SingleMsgStatus getStatusList(int index) {
        return statusList_.get(index);
      }
      public Builder setStatusList(
          int index, SingleMsgStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStatusListIsMutable();
        statusList_.set(index, value);

        return this;
      }
      public Builder setStatusList(
          int index, SingleMsgStatus.Builder builderForValue) {
        ensureStatusListIsMutable();
        statusList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addStatusList(SingleMsgStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStatusListIsMutable();
        statusList_.add(value);

        return this;
      }
      public Builder addStatusList(
          SingleMsgStatus.Builder builderForValue) {
        ensureStatusListIsMutable();
        statusList_.add(builderForValue.build());

        return this;
      }
      public Builder addAllStatusList(
          Iterable<? extends SingleMsgStatus> values) {
        ensureStatusListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, statusList_);

        return this;
      }
      public Builder clearStatusList() {
        statusList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeStatusList(int index) {
        ensureStatusListIsMutable();
        statusList_.remove(index);

        return this;
      }
    }

    static {
      defaultInstance = new C2SMsgStatusReport(true);
      defaultInstance.initFields();
    }
  }

  public interface C2SOfflineMsgStatusReqOrBuilder extends
      MessageLiteOrBuilder {

    // repeated uint64 chat_uin_list = 1;
    java.util.List<Long>
        getChatUinListList();
    int getChatUinListCount();
    long getChatUinList(int index);
  }
  /**
   * Asks for the message status of the given chats.
   */
  public static final class C2SOfflineMsgStatusReq extends
      GeneratedMessageLite
      implements C2SOfflineMsgStatusReqOrBuilder {
    // Use C2SOfflineMsgStatusReq.newBuilder() to construct.
    private C2SOfflineMsgStatusReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private C2SOfflineMsgStatusReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final C2SOfflineMsgStatusReq defaultInstance;
    public static C2SOfflineMsgStatusReq getDefaultInstance() {
      return defaultInstance;
    }

    public C2SOfflineMsgStatusReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private C2SOfflineMsgStatusReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                chatUinList_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              chatUinList_.add(input.readUInt64());
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          chatUinList_ = Collections.unmodifiableList(chatUinList_);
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
    public static Parser<C2SOfflineMsgStatusReq> PARSER =
        new com.google.protobuf.AbstractParser<C2SOfflineMsgStatusReq>() {
      public C2SOfflineMsgStatusReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new C2SOfflineMsgStatusReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<C2SOfflineMsgStatusReq> getParserForType() {
      return PARSER;
    }

    // repeated uint64 chat_uin_list = 1;
    public static final int CHAT_UIN_LIST_FIELD_NUMBER = 1;
    private List<Long> chatUinList_;
    public List<Long> getChatUinListList() {
      return chatUinList_;
    }
    public int getChatUinListCount() {
      return chatUinList_.size();
    }
    public long getChatUinList(int index) {
      return chatUinList_.get(index);
    }

    private void initFields() {
      chatUinList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < chatUinList_.size(); i++) {
        output.writeUInt64(1, chatUinList_.get(i).longValue());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < chatUinList_.size(); i++) {
        size += CodedOutputStream
          .computeUInt64Size(1, chatUinList_.get(i).longValue());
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

    public static C2SOfflineMsgStatusReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static C2SOfflineMsgStatusReq parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static C2SOfflineMsgStatusReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static C2SOfflineMsgStatusReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(C2SOfflineMsgStatusReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SOfflineMsgStatusReq, Builder>
        implements C2SOfflineMsgStatusReqOrBuilder {
      // Construct using PbMessage.C2SOfflineMsgStatusReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        chatUinList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public C2SOfflineMsgStatusReq getDefaultInstanceForType() {
        return C2SOfflineMsgStatusReq.getDefaultInstance();
      }

      public C2SOfflineMsgStatusReq build() {
        C2SOfflineMsgStatusReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public C2SOfflineMsgStatusReq buildPartial() {
        C2SOfflineMsgStatusReq result = new C2SOfflineMsgStatusReq(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          chatUinList_ = Collections.unmodifiableList(chatUinList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.chatUinList_ = chatUinList_;
        return result;
      }

      public Builder mergeFrom(C2SOfflineMsgStatusReq other) {
        if (other == C2SOfflineMsgStatusReq.getDefaultInstance()) return this;
        if (!other.chatUinList_.isEmpty()) {
          if (chatUinList_.isEmpty()) {
            chatUinList_ = other.chatUinList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureChatUinListIsMutable();
            chatUinList_.addAll(other.chatUinList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        C2SOfflineMsgStatusReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (C2SOfflineMsgStatusReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated uint64 chat_uin_list = 1;
      private List<Long> chatUinList_ =
        Collections.emptyList();
      private void ensureChatUinListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          chatUinList_ = new ArrayList<Long>(chatUinList_);
          bitField0_ |= 0x00000001;
         }
      }

      public List<Long> getChatUinListList() {
        return Collections.unmodifiableList(chatUinList_);
      }
      public int getChatUinListCount() {
        return chatUinList_.size();
      }
      public long getChatUinList(int index) {
        return chatUinList_.get(index);
      }
      public Builder setChatUinList(
          int index, long value) {
        ensureChatUinListIsMutable();
        chatUinList_.set(index, value);

        return this;
      }
      public Builder addChatUinList(long value) {
        ensureChatUinListIsMutable();
        chatUinList_.add(value);

        return this;
      }
      public Builder addAllChatUinList(
          Iterable<? extends Long> values) {
        ensureChatUinListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, chatUinList_);

        return this;
      }
      public Builder clearChatUinList() {
        chatUinList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
    }

    static {
      defaultInstance = new C2SOfflineMsgStatusReq(true);
      defaultInstance.initFields();
    }
  }

  public interface S2CMsgRspOrBuilder extends
      MessageLiteOrBuilder {

    // optional PbCommon.RspHead rsp_head = 1;
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    // optional uint64 from_uin = 2;
    boolean hasFromUin();
    long getFromUin();

    // optional uint64 to_uin = 3;
    boolean hasToUin();
    long getToUin();

    // optional uint32 seq = 4;
    boolean hasSeq();
    int getSeq();

    // optional uint32 local_id = 5;
    boolean hasLocalId();
    int getLocalId();

    // optional uint64 timestamp = 6;
    boolean hasTimestamp();
    long getTimestamp();

    // optional uint32 balance = 7;
    boolean hasBalance();
    int getBalance();
  }
  /**
   * Reply to a sent message: the seq and timestamp the server gave it, and the balance when
   * sending cost coins.
   */
  public static final class S2CMsgRsp extends
      GeneratedMessageLite
      implements S2CMsgRspOrBuilder {
    // Use S2CMsgRsp.newBuilder() to construct.
    private S2CMsgRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CMsgRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CMsgRsp defaultInstance;
    public static S2CMsgRsp getDefaultInstance() {
      return defaultInstance;
    }

    public S2CMsgRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private S2CMsgRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 16: {
              bitField0_ |= 0x00000002;
              fromUin_ = input.readUInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              toUin_ = input.readUInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              seq_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              localId_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              timestamp_ = input.readUInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              balance_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<S2CMsgRsp> PARSER =
        new com.google.protobuf.AbstractParser<S2CMsgRsp>() {
      public S2CMsgRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CMsgRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CMsgRsp> getParserForType() {
      return PARSER;
    }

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

    // optional uint64 from_uin = 2;
    public static final int FROM_UIN_FIELD_NUMBER = 2;
    private long fromUin_;
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getFromUin() {
      return fromUin_;
    }

    // optional uint64 to_uin = 3;
    public static final int TO_UIN_FIELD_NUMBER = 3;
    private long toUin_;
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getToUin() {
      return toUin_;
    }

    // optional uint32 seq = 4;
    public static final int SEQ_FIELD_NUMBER = 4;
    private int seq_;
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSeq() {
      return seq_;
    }

    // optional uint32 local_id = 5;
    public static final int LOCAL_ID_FIELD_NUMBER = 5;
    private int localId_;
    public boolean hasLocalId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getLocalId() {
      return localId_;
    }

    // optional uint64 timestamp = 6;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional uint32 balance = 7;
    public static final int BALANCE_FIELD_NUMBER = 7;
    private int balance_;
    public boolean hasBalance() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getBalance() {
      return balance_;
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      fromUin_ = 0L;
      toUin_ = 0L;
      seq_ = 0;
      localId_ = 0;
      timestamp_ = 0L;
      balance_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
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
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, fromUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, toUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, seq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, localId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt64(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, balance_);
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
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, fromUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(3, toUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, seq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(5, localId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeUInt64Size(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(7, balance_);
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

    public static S2CMsgRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2CMsgRsp parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CMsgRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2CMsgRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CMsgRsp, Builder>
        implements S2CMsgRspOrBuilder {
      // Construct using PbMessage.S2CMsgRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        fromUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        toUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        seq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        localId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        balance_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CMsgRsp getDefaultInstanceForType() {
        return S2CMsgRsp.getDefaultInstance();
      }

      public S2CMsgRsp build() {
        S2CMsgRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public S2CMsgRsp buildPartial() {
        S2CMsgRsp result = new S2CMsgRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.fromUin_ = fromUin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.toUin_ = toUin_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.seq_ = seq_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.localId_ = localId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.balance_ = balance_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(S2CMsgRsp other) {
        if (other == S2CMsgRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasFromUin()) {
          setFromUin(other.getFromUin());
        }
        if (other.hasToUin()) {
          setToUin(other.getToUin());
        }
        if (other.hasSeq()) {
          setSeq(other.getSeq());
        }
        if (other.hasLocalId()) {
          setLocalId(other.getLocalId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasBalance()) {
          setBalance(other.getBalance());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CMsgRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CMsgRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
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
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional uint64 from_uin = 2;
      private long fromUin_ = 0L;
      public boolean hasFromUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getFromUin() {
        return fromUin_;
      }
      public Builder setFromUin(long value) {
        bitField0_ |= 0x00000002;
        fromUin_ = value;
        
        return this;
      }
      public Builder clearFromUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fromUin_ = 0L;
        
        return this;
      }

      // optional uint64 to_uin = 3;
      private long toUin_ = 0L;
      public boolean hasToUin() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getToUin() {
        return toUin_;
      }
      public Builder setToUin(long value) {
        bitField0_ |= 0x00000004;
        toUin_ = value;
        
        return this;
      }
      public Builder clearToUin() {
        bitField0_ = (bitField0_ & ~0x00000004);
        toUin_ = 0L;
        
        return this;
      }

      // optional uint32 seq = 4;
      private int seq_ = 0;
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSeq() {
        return seq_;
      }
      public Builder setSeq(int value) {
        bitField0_ |= 0x00000008;
        seq_ = value;
        
        return this;
      }
      public Builder clearSeq() {
        bitField0_ = (bitField0_ & ~0x00000008);
        seq_ = 0;
        
        return this;
      }

      // optional uint32 local_id = 5;
      private int localId_ = 0;
      public boolean hasLocalId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getLocalId() {
        return localId_;
      }
      public Builder setLocalId(int value) {
        bitField0_ |= 0x00000010;
        localId_ = value;
        
        return this;
      }
      public Builder clearLocalId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        localId_ = 0;
        
        return this;
      }

      // optional uint64 timestamp = 6;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000020;
        timestamp_ = value;
        
        return this;
      }
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        timestamp_ = 0L;
        
        return this;
      }

      // optional uint32 balance = 7;
      private int balance_ = 0;
      public boolean hasBalance() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getBalance() {
        return balance_;
      }
      public Builder setBalance(int value) {
        bitField0_ |= 0x00000040;
        balance_ = value;
        
        return this;
      }
      public Builder clearBalance() {
        bitField0_ = (bitField0_ & ~0x00000040);
        balance_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new S2CMsgRsp(true);
      defaultInstance.initFields();
    }
  }

  public interface S2CMsgStatusOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 chat_uin = 1;
    boolean hasChatUin();
    long getChatUin();

    // optional uint32 readed_seq = 2;
    boolean hasReadedSeq();
    int getReadedSeq();

    // optional uint32 recv_unread_seq = 3;
    boolean hasRecvUnreadSeq();
    int getRecvUnreadSeq();
  }
  /**
   * Status of a chat: the last seq read by the peer and the last seq received but unread.
   */
  public static final class S2CMsgStatus extends
      GeneratedMessageLite
      implements S2CMsgStatusOrBuilder {
    // Use S2CMsgStatus.newBuilder() to construct.
    private S2CMsgStatus(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CMsgStatus(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CMsgStatus defaultInstance;
    public static S2CMsgStatus getDefaultInstance() {
      return defaultInstance;
    }

    public S2CMsgStatus getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private S2CMsgStatus(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 8: {
              bitField0_ |= 0x00000001;
              chatUin_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              readedSeq_ = input.readUInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              recvUnreadSeq_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<S2CMsgStatus> PARSER =
        new com.google.protobuf.AbstractParser<S2CMsgStatus>() {
      public S2CMsgStatus parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CMsgStatus(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CMsgStatus> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 chat_uin = 1;
    public static final int CHAT_UIN_FIELD_NUMBER = 1;
    private long chatUin_;
    public boolean hasChatUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getChatUin() {
      return chatUin_;
    }

    // optional uint32 readed_seq = 2;
    public static final int READED_SEQ_FIELD_NUMBER = 2;
    private int readedSeq_;
    public boolean hasReadedSeq() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getReadedSeq() {
      return readedSeq_;
    }

    // optional uint32 recv_unread_seq = 3;
    public static final int RECV_UNREAD_SEQ_FIELD_NUMBER = 3;
    private int recvUnreadSeq_;
    public boolean hasRecvUnreadSeq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRecvUnreadSeq() {
      return recvUnreadSeq_;
    }

    private void initFields() {
      chatUin_ = 0L;
      readedSeq_ = 0;
      recvUnreadSeq_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, readedSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, recvUnreadSeq_);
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
          .computeUInt64Size(1, chatUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, readedSeq_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, recvUnreadSeq_);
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

    public static S2CMsgStatus parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgStatus parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgStatus parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgStatus parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgStatus parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgStatus parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2CMsgStatus parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CMsgStatus parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CMsgStatus parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgStatus parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2CMsgStatus prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CMsgStatus, Builder>
        implements S2CMsgStatusOrBuilder {
      // Construct using PbMessage.S2CMsgStatus.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        chatUin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        readedSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        recvUnreadSeq_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CMsgStatus getDefaultInstanceForType() {
        return S2CMsgStatus.getDefaultInstance();
      }

      public S2CMsgStatus build() {
        S2CMsgStatus result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public S2CMsgStatus buildPartial() {
        S2CMsgStatus result = new S2CMsgStatus(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.chatUin_ = chatUin_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.readedSeq_ = readedSeq_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.recvUnreadSeq_ = recvUnreadSeq_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(S2CMsgStatus other) {
        if (other == S2CMsgStatus.getDefaultInstance()) return this;
        if (other.hasChatUin()) {
          setChatUin(other.getChatUin());
        }
        if (other.hasReadedSeq()) {
          setReadedSeq(other.getReadedSeq());
        }
        if (other.hasRecvUnreadSeq()) {
          setRecvUnreadSeq(other.getRecvUnreadSeq());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CMsgStatus parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CMsgStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 chat_uin = 1;
      private long chatUin_ = 0L;
      public boolean hasChatUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getChatUin() {
        return chatUin_;
      }
      public Builder setChatUin(long value) {
        bitField0_ |= 0x00000001;
        chatUin_ = value;
        
        return this;
      }
      public Builder clearChatUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        chatUin_ = 0L;
        
        return this;
      }

      // optional uint32 readed_seq = 2;
      private int readedSeq_ = 0;
      public boolean hasReadedSeq() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getReadedSeq() {
        return readedSeq_;
      }
      public Builder setReadedSeq(int value) {
        bitField0_ |= 0x00000002;
        readedSeq_ = value;
        
        return this;
      }
      public Builder clearReadedSeq() {
        bitField0_ = (bitField0_ & ~0x00000002);
        readedSeq_ = 0;
        
        return this;
      }

      // optional uint32 recv_unread_seq = 3;
      private int recvUnreadSeq_ = 0;
      public boolean hasRecvUnreadSeq() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRecvUnreadSeq() {
        return recvUnreadSeq_;
      }
      public Builder setRecvUnreadSeq(int value) {
        bitField0_ |= 0x00000004;
        recvUnreadSeq_ = value;
        
        return this;
      }
      public Builder clearRecvUnreadSeq() {
        bitField0_ = (bitField0_ & ~0x00000004);
        recvUnreadSeq_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new S2CMsgStatus(true);
      defaultInstance.initFields();
    }
  }

  public interface S2CMsgStatusChangeNotifyOrBuilder extends
      MessageLiteOrBuilder {

    // repeated S2CMsgStatus status_list = 1;
    java.util.List<S2CMsgStatus>
        getStatusListList();
    int getStatusListCount();
    S2CMsgStatus getStatusList(int index);
  }
  /**
   * Pushed when the status of chats changes.
   */
  public static final class S2CMsgStatusChangeNotify extends
      GeneratedMessageLite
      implements S2CMsgStatusChangeNotifyOrBuilder {
    // Use S2CMsgStatusChangeNotify.newBuilder() to construct.
    private S2CMsgStatusChangeNotify(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private S2CMsgStatusChangeNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final S2CMsgStatusChangeNotify defaultInstance;
    public static S2CMsgStatusChangeNotify getDefaultInstance() {
      return defaultInstance;
    }

    public S2CMsgStatusChangeNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private S2CMsgStatusChangeNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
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
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                statusList_ = new ArrayList<S2CMsgStatus>();
                mutable_bitField0_ |= 0x00000001;
              }
              statusList_.add(input.readMessage(S2CMsgStatus.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = Collections.unmodifiableList(statusList_);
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
    public static Parser<S2CMsgStatusChangeNotify> PARSER =
        new com.google.protobuf.AbstractParser<S2CMsgStatusChangeNotify>() {
      public S2CMsgStatusChangeNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new S2CMsgStatusChangeNotify(input, extensionRegistry);
      }
    };

    @Override
    public Parser<S2CMsgStatusChangeNotify> getParserForType() {
      return PARSER;
    }

    // repeated S2CMsgStatus status_list = 1;
    public static final int STATUS_LIST_FIELD_NUMBER = 1;
    private List<S2CMsgStatus> statusList_;
    public List<S2CMsgStatus> getStatusListList() {
      return statusList_;
    }
    public List<? extends S2CMsgStatusOrBuilder>
        getStatusListOrBuilderList() {
      return statusList_;
    }
    public int getStatusListCount() {
      return statusList_.size();
    }
    public S2CMsgStatus getStatusList(int index) {
      return statusList_.get(index);
    }
    public S2CMsgStatusOrBuilder getStatusListOrBuilder(
        int index) {
      return statusList_.get(index);
    }

    private void initFields() {
      statusList_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < statusList_.size(); i++) {
        output.writeMessage(1, statusList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < statusList_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, statusList_.get(i));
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

    public static S2CMsgStatusChangeNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static S2CMsgStatusChangeNotify parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static S2CMsgStatusChangeNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static S2CMsgStatusChangeNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(S2CMsgStatusChangeNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CMsgStatusChangeNotify, Builder>
        implements S2CMsgStatusChangeNotifyOrBuilder {
      // Construct using PbMessage.S2CMsgStatusChangeNotify.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        statusList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public S2CMsgStatusChangeNotify getDefaultInstanceForType() {
        return S2CMsgStatusChangeNotify.getDefaultInstance();
      }

      public S2CMsgStatusChangeNotify build() {
        S2CMsgStatusChangeNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public S2CMsgStatusChangeNotify buildPartial() {
        S2CMsgStatusChangeNotify result = new S2CMsgStatusChangeNotify(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = Collections.unmodifiableList(statusList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.statusList_ = statusList_;
        return result;
      }

      public Builder mergeFrom(S2CMsgStatusChangeNotify other) {
        if (other == S2CMsgStatusChangeNotify.getDefaultInstance()) return this;
        if (!other.statusList_.isEmpty()) {
          if (statusList_.isEmpty()) {
            statusList_ = other.statusList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureStatusListIsMutable();
            statusList_.addAll(other.statusList_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        S2CMsgStatusChangeNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (S2CMsgStatusChangeNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated S2CMsgStatus status_list = 1;
      private List<S2CMsgStatus> statusList_ =
        Collections.emptyList();
      private void ensureStatusListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          statusList_ = new ArrayList<S2CMsgStatus>(statusList_);
          bitField0_ |= 0x00000001;
         }
      }

      public List<S2CMsgStatus> getStatusListList() {
        return Collections.unmodifiableList(statusList_);
      }
      public int getStatusListCount() {
        return statusList_.size();
      }
      public S2CMsgStatus getStatusList(int index) {
        return statusList_.get(index);
      }
      public Builder setStatusList(
          int index, S2CMsgStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStatusListIsMutable();
        statusList_.set(index, value);

        return this;
      }
      public Builder setStatusList(
          int index, S2CMsgStatus.Builder builderForValue) {
        ensureStatusListIsMutable();
        statusList_.set(index, builderForValue.build());

        return this;
      }
      public Builder addStatusList(S2CMsgStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStatusListIsMutable();
        statusList_.add(value);

        return this;
      }
      public Builder addStatusList(
          S2CMsgStatus.Builder builderForValue) {
        ensureStatusListIsMutable();
        statusList_.add(builderForValue.build());

        return this;
      }
      public Builder addAllStatusList(
          Iterable<? extends S2CMsgStatus> values) {
        ensureStatusListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, statusList_);

        return this;
      }
      public Builder clearStatusList() {
        statusList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      public Builder removeStatusList(int index) {
        ensureStatusListIsMutable();
        statusList_.remove(index);

        return this;
      }
    }

    static {
      defaultInstance = new S2CMsgStatusChangeNotify(true);
      defaultInstance.initFields();
    }
  }
}
