package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

public final class PbGameTask {
  public static interface GameUpdateTaskReadReqOrBuilder
      extends o {
    
    boolean hasUin();
    long getUin();
  }
  public static final class GameUpdateTaskReadReq extends
      GeneratedMessageLite
      implements GameUpdateTaskReadReqOrBuilder {
    // Use GameUpdateTaskReadReq.newBuilder() to construct.
    private GameUpdateTaskReadReq(GeneratedMessageLite.a_2 builder) {
      super(builder);
      // Only unknown fields come across here. buildPartial assigns the declared fields and
      // has-bits right after construction.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * This is used only for the default instance. It skips parsing and starts with no has-bits
     * set.
     */
    private GameUpdateTaskReadReq(boolean noInit) { this.unknownFields = d.a;}
    
    private static final GameUpdateTaskReadReq defaultInstance;
    public static GameUpdateTaskReadReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUpdateTaskReadReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final d unknownFields;
    // Reads tags until the end of input; unrecognised fields are kept in unknownFields.
    private GameUpdateTaskReadReq(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      d.c unknownFields =
          d.i();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
          switch (tag) {
            // Tag 0 means there is nothing more to read. A zero-length input yields a message with
            // no has-bits set.
            case 0:
              done = true;
              break;
            default: {
              // A false return ends the loop. Any tag this message does not list is kept in
              // unknownFields so it is written out again unchanged.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 9 is field 1 with wire type 1, a fixed 64-bit value (1 << 3 | 1 = 9). A uin sent
            // under any other wire type, such as tag 8, falls to the default branch and ends up in
            // unknownFields, leaving hasUin() false.
            case 9: {
              bitField0_ |= 0x00000001;
              uin_ = input.g();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike. A message handed out through
        // setUnfinishedMessage therefore still carries the unknown fields read before the error.
        try {
          unknownFieldsCodedOutput.a();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameUpdateTaskReadReq> PARSER =
        new com.google.protobuf.b_2<GameUpdateTaskReadReq>() {
      @java.lang.Override
      public GameUpdateTaskReadReq parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUpdateTaskReadReq(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public p<GameUpdateTaskReadReq> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;
    /**
     * This separates an explicit 0 from an absent field, since getUin() returns 0 in both cases.
     */
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUin() {
      return uin_;
    }
    
    private void initFields() {
      uin_ = 0L;
    }
    /**
     * -1 means not yet checked, 0 false and 1 true. This message has no required fields, so the
     * result is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // This fills the memoized size before writing. The cache is valid only because a built
      // message's fields never change afterwards.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, uin_);
      }
      output.c(unknownFields);
    }
    
    /**
     * -1 means not yet computed. Any other value is returned as is on later calls.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.d(1, uin_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object
        writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
  
    public static GameUpdateTaskReadReq parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadReq parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadReq parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadReq parseFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUpdateTaskReadReq parseDelimitedFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(
        e input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadReq parseFrom(
        e input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUpdateTaskReadReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GameUpdateTaskReadReq, Builder>
        implements GameUpdateTaskReadReqOrBuilder {
      // Construct using PbGameTask.GameUpdateTaskReadReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      /**
       * The value and its has-bit are both reset, so hasUin() turns false again.
       */
      public Builder clear() {
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      public Builder clone() {
        // Going through buildPartial lets a builder that would fail build() still be copied.
        return create().mergeFrom(buildPartial());
      }
    
      public GameUpdateTaskReadReq getDefaultInstanceForType() {
        return GameUpdateTaskReadReq.getDefaultInstance();
      }
    
      public GameUpdateTaskReadReq build() {
        GameUpdateTaskReadReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * No initialization check is made here. The has-bit is copied only if set, while the value
       * is copied either way.
       */
      public GameUpdateTaskReadReq buildPartial() {
        GameUpdateTaskReadReq result = new GameUpdateTaskReadReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUpdateTaskReadReq other) {
        // Comparing by identity skips the work for the shared default instance, which has nothing
        // set.
        if (other == GameUpdateTaskReadReq.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder. Unknown fields from both sides are
        // concatenated.
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        setUnknownFields(getUnknownFields().a(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws java.io.IOException {
        GameUpdateTaskReadReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUpdateTaskReadReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long uin_ ;
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUin() {
        return uin_;
      }
      public Builder setUin(long value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        
        return this;
      }
    }
    
    static {
      // The default instance is built once per class load and shared. Every field holds its
      // initFields() default, and every has-method returns false.
      defaultInstance = new GameUpdateTaskReadReq(true);
      defaultInstance.initFields();
    }
  }
  
  public static interface GameUpdateTaskReadRspOrBuilder
      extends o {
    
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  public static final class GameUpdateTaskReadRsp extends
      GeneratedMessageLite
      implements GameUpdateTaskReadRspOrBuilder {
    // Use GameUpdateTaskReadRsp.newBuilder() to construct.
    private GameUpdateTaskReadRsp(GeneratedMessageLite.a_2 builder) {
      super(builder);
      // Only unknown fields come across here. buildPartial assigns the declared fields and
      // has-bits right after construction.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * This is used only for the default instance. It skips parsing and starts with no has-bits
     * set.
     */
    private GameUpdateTaskReadRsp(boolean noInit) { this.unknownFields = d.a;}
    
    private static final GameUpdateTaskReadRsp defaultInstance;
    public static GameUpdateTaskReadRsp getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUpdateTaskReadRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final d unknownFields;
    // Reads tags until the end of input; unrecognised fields are kept in unknownFields.
    private GameUpdateTaskReadRsp(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      d.c unknownFields =
          d.i();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.a(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.a();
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
            // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2 = 10). If the field
            // appears more than once, the later copy is merged into the earlier one rather than
            // replacing it, so fields set only in the first copy survive.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.a();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameUpdateTaskReadRsp> PARSER =
        new com.google.protobuf.b_2<GameUpdateTaskReadRsp>() {
      @java.lang.Override
      public GameUpdateTaskReadRsp parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUpdateTaskReadRsp(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public p<GameUpdateTaskReadRsp> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }
    
    /**
     * Starting from the default instance means getRspHead() never returns null, even when the
     * field was never sent.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
    }
    /**
     * -1 means not yet checked, 0 false and 1 true. The result is cached after the first call.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // An absent head never fails the check. Only a present head that is itself uninitialized
      // does.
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
                        throws java.io.IOException {
      // This fills the memoized size before writing. The cache is valid only because a built
      // message's fields never change afterwards.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, rspHead_);
      }
      output.c(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .b(1, rspHead_);
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object
        writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
  
    public static GameUpdateTaskReadRsp parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUpdateTaskReadRsp parseDelimitedFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        e input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        e input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUpdateTaskReadRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GameUpdateTaskReadRsp, Builder>
        implements GameUpdateTaskReadRspOrBuilder {
      // Construct using PbGameTask.GameUpdateTaskReadRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      /**
       * The head goes back to the shared default instance and its has-bit is cleared.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      public Builder clone() {
        // Going through buildPartial lets a builder that would fail build() still be copied.
        return create().mergeFrom(buildPartial());
      }
    
      public GameUpdateTaskReadRsp getDefaultInstanceForType() {
        return GameUpdateTaskReadRsp.getDefaultInstance();
      }
    
      public GameUpdateTaskReadRsp build() {
        GameUpdateTaskReadRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * No initialization check is made here. The has-bit is copied only if set, while the value
       * is copied either way.
       */
      public GameUpdateTaskReadRsp buildPartial() {
        GameUpdateTaskReadRsp result = new GameUpdateTaskReadRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUpdateTaskReadRsp other) {
        if (other == GameUpdateTaskReadRsp.getDefaultInstance()) return this;
        // A present head is merged into any head already held, not swapped in wholesale.
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        setUnknownFields(getUnknownFields().a(other.unknownFields));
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
          e input,
          f extensionRegistry)
          throws java.io.IOException {
        GameUpdateTaskReadRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUpdateTaskReadRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      public Builder setRspHead(PbCommon.RspHead value) {
        // Null is rejected up front, because getRspHead() on a set field must never return null.
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        // This goes through build(), unlike mergeRspHead, which uses buildPartial.
        rspHead_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The two heads are merged field by field only when one is already set and is not the shared
       * default instance. Otherwise value simply replaces it. The merged result comes from
       * buildPartial, so it is not checked for initialization.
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
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    }
    
    static {
      // The default instance is built once per class load and shared. The head is RspHead's own
      // default instance, and hasRspHead() returns false.
      defaultInstance = new GameUpdateTaskReadRsp(true);
      defaultInstance.initFields();
    }
  }
  
}
