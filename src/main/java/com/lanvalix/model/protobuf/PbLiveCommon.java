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

/**
 * Protobuf messages shared by the live and game-room requests.
 */
public final class PbLiveCommon {
  private PbLiveCommon() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface RoomIdentityOrBuilder extends
      MessageLiteOrBuilder {

    // optional uint64 room_id = 1;
    boolean hasRoomId();
    long getRoomId();

    // optional uint64 uin = 2;
    boolean hasUin();
    long getUin();

    // optional string stream_id = 3;
    boolean hasStreamId();
    String getStreamId();
    ByteString
        getStreamIdBytes();

    // optional uint32 pkg_id = 4;
    boolean hasPkgId();
    int getPkgId();
  }
  /**
   * Identifies a room: its id, the owner uin, the stream id and the app package id.
   */
  public static final class RoomIdentity extends
      GeneratedMessageLite
      implements RoomIdentityOrBuilder {
    // Use RoomIdentity.newBuilder() to construct.
    private RoomIdentity(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomIdentity(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RoomIdentity defaultInstance;
    public static RoomIdentity getDefaultInstance() {
      return defaultInstance;
    }

    public RoomIdentity getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private RoomIdentity(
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
              roomId_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              uin_ = input.readUInt64();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              streamId_ = bs;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              pkgId_ = input.readUInt32();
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
    public static Parser<RoomIdentity> PARSER =
        new com.google.protobuf.AbstractParser<RoomIdentity>() {
      public RoomIdentity parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomIdentity(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomIdentity> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional uint64 room_id = 1;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private long roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getRoomId() {
      return roomId_;
    }

    // optional uint64 uin = 2;
    public static final int UIN_FIELD_NUMBER = 2;
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUin() {
      return uin_;
    }

    // optional string stream_id = 3;
    public static final int STREAM_ID_FIELD_NUMBER = 3;
    private Object streamId_;
    public boolean hasStreamId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getStreamId() {
      Object ref = streamId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          streamId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getStreamIdBytes() {
      Object ref = streamId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        streamId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional uint32 pkg_id = 4;
    public static final int PKG_ID_FIELD_NUMBER = 4;
    private int pkgId_;
    public boolean hasPkgId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPkgId() {
      return pkgId_;
    }

    private void initFields() {
      roomId_ = 0L;
      uin_ = 0L;
      streamId_ = "";
      pkgId_ = 0;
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
        output.writeUInt64(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getStreamIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, pkgId_);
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
          .computeUInt64Size(1, roomId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, uin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getStreamIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, pkgId_);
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

    public static RoomIdentity parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomIdentity parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomIdentity parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomIdentity parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomIdentity parseFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomIdentity parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RoomIdentity parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomIdentity parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomIdentity parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomIdentity parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomIdentity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RoomIdentity, Builder>
        implements RoomIdentityOrBuilder {
      // Construct using PbLiveCommon.RoomIdentity.newBuilder()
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
        roomId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        streamId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        pkgId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RoomIdentity getDefaultInstanceForType() {
        return RoomIdentity.getDefaultInstance();
      }

      public RoomIdentity build() {
        RoomIdentity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public RoomIdentity buildPartial() {
        RoomIdentity result = new RoomIdentity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uin_ = uin_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.streamId_ = streamId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.pkgId_ = pkgId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(RoomIdentity other) {
        if (other == RoomIdentity.getDefaultInstance()) return this;
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        if (other.hasStreamId()) {
          bitField0_ |= 0x00000004;
          streamId_ = other.streamId_;
          
        }
        if (other.hasPkgId()) {
          setPkgId(other.getPkgId());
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
        RoomIdentity parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomIdentity) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional uint64 room_id = 1;
      private long roomId_ = 0L;
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getRoomId() {
        return roomId_;
      }
      public Builder setRoomId(long value) {
        bitField0_ |= 0x00000001;
        roomId_ = value;
        
        return this;
      }
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = 0L;
        
        return this;
      }

      // optional uint64 uin = 2;
      private long uin_ = 0L;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUin() {
        return uin_;
      }
      public Builder setUin(long value) {
        bitField0_ |= 0x00000002;
        uin_ = value;
        
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uin_ = 0L;
        
        return this;
      }

      // optional string stream_id = 3;
      private Object streamId_ = "";
      public boolean hasStreamId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getStreamId() {
        Object ref = streamId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            streamId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStreamIdBytes() {
        Object ref = streamId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          streamId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setStreamId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        streamId_ = value;
        
        return this;
      }
      public Builder clearStreamId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        streamId_ = getDefaultInstance().getStreamId();
        
        return this;
      }
      public Builder setStreamIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        streamId_ = value;
        
        return this;
      }

      // optional uint32 pkg_id = 4;
      private int pkgId_ = 0;
      public boolean hasPkgId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getPkgId() {
        return pkgId_;
      }
      public Builder setPkgId(int value) {
        bitField0_ |= 0x00000008;
        pkgId_ = value;
        
        return this;
      }
      public Builder clearPkgId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        pkgId_ = 0;
        
        return this;
      }
    }

    static {
      defaultInstance = new RoomIdentity(true);
      defaultInstance.initFields();
    }
  }
}
