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

import java.io.ObjectStreamException;

public final class PbGameTask {
  public interface GameUserLevelInfoOrBuilder
      extends o {
    
    boolean hasUid();
    long getUid();
    
    boolean hasCurrentLevel();
    int getCurrentLevel();
    
    boolean hasCurrentScore();
    long getCurrentScore();
    
    boolean hasCurrentLevelScore();
    long getCurrentLevelScore();
    
    boolean hasNextLevelScore();
    long getNextLevelScore();
    
    boolean hasUpgrade();
    boolean getUpgrade();
  }
  /**
   * Immutable message with six optional fields. Presence is tracked in bitField0_, with bits 0x01
   * to 0x20 assigned in field-number order.
   */
  public static final class GameUserLevelInfo extends
      GeneratedMessageLite
      implements GameUserLevelInfoOrBuilder {
    // Use GameUserLevelInfo.newBuilder() to construct.
    private GameUserLevelInfo(GeneratedMessageLite.a_2 builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to make the default instance, which has no has-bits set.
     */
    private GameUserLevelInfo(boolean noInit) { this.unknownFields = d.a;}
    
    private static final GameUserLevelInfo defaultInstance;
    public static GameUserLevelInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public n getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }
    
    public GameUserLevelInfo getDefaultInstanceForType_2() {
      return defaultInstance;
    }
    
    private final d unknownFields;
    private GameUserLevelInfo(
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
          // Each tag is the field number shifted left three bits, ORed with the wire type. So 9 =
          // (1<<3)|1 is field 1 as a fixed 64-bit value, 16 = (2<<3)|0 is field 2 as a varint, and
          // 48 = (6<<3)|0 is field 6 as a varint. The same field number sent with another wire
          // type falls to default and is kept as an unknown field.
          int tag = input.a();
          switch (tag) {
            // Tag 0 means the input has ended. A false result from parseUnknownField also stops
            // the loop, so bytes after that point are not read.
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
            case 9: {
              // If a field appears more than once, the last value read wins and the has-bit stays
              // set.
              bitField0_ |= 0x00000001;
              uid_ = input.g();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              currentLevel_ = input.m();
              break;
            }
            case 25: {
              bitField0_ |= 0x00000004;
              currentScore_ = input.g();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              currentLevelScore_ = input.g();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              nextLevelScore_ = input.g();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              upgrade_ = input.i();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly built message lets Builder.mergeFrom keep whatever fields were read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // An IOException from flushing the unknown-field buffer is swallowed on purpose, so it
          // cannot replace the parse error already being thrown.
          unknownFieldsCodedOutput.a();
        } catch (java.io.IOException e) {
        } finally {
          // This runs even when parsing fails, so an unfinished message still has its unknown
          // fields and can be merged.
          this.unknownFields = unknownFields.a();
          makeExtensionsImmutable();
        }
      }
    }
    /**
     * Each call parses into a new instance. This field is public and not final, so assigning to it
     * changes every parseFrom method below.
     */
    public static p<GameUserLevelInfo> PARSER =
        new com.google.protobuf.b_2<GameUserLevelInfo>() {
      public GameUserLevelInfo parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUserLevelInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public p<GameUserLevelInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * Without this check, an unset field cannot be told apart from one set to 0, because getUid
     * returns 0 in both cases.
     */
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }
    
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 2;
    private int currentLevel_;
    public boolean hasCurrentLevel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getCurrentLevel() {
      return currentLevel_;
    }
    
    public static final int CURRENT_SCORE_FIELD_NUMBER = 3;
    private long currentScore_;
    public boolean hasCurrentScore() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getCurrentScore() {
      return currentScore_;
    }
    
    public static final int CURRENT_LEVEL_SCORE_FIELD_NUMBER = 4;
    private long currentLevelScore_;
    public boolean hasCurrentLevelScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getCurrentLevelScore() {
      return currentLevelScore_;
    }
    
    public static final int NEXT_LEVEL_SCORE_FIELD_NUMBER = 5;
    private long nextLevelScore_;
    public boolean hasNextLevelScore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getNextLevelScore() {
      return nextLevelScore_;
    }
    
    public static final int UPGRADE_FIELD_NUMBER = 6;
    private boolean upgrade_;
    public boolean hasUpgrade() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getUpgrade() {
      return upgrade_;
    }
    
    private void initFields() {
      uid_ = 0L;
      currentLevel_ = 0;
      currentScore_ = 0L;
      currentLevelScore_ = 0L;
      nextLevelScore_ = 0L;
      upgrade_ = false;
    }
    /**
     * -1 means not yet checked. The message has no required fields, so this only ever caches and
     * returns true.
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
      // This computes and caches the size before any bytes are written, so later size lookups stay
      // consistent with what is written.
      getSerializedSize();
      // A field is written only when its has-bit is set. A value explicitly set to 0 or false is
      // still written, but a field that was never set is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, currentLevel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(3, currentScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.b(4, currentLevelScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.b(5, nextLevelScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(6, upgrade_);
      }
      output.c(unknownFields);
    }
    
    /**
     * -1 means not computed yet. Caching is sound because the message's fields are not changed
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each term must match the encoding used in writeTo. A set uid costs 1 tag byte plus 8
      // payload bytes, 9 in total.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .d(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .h(2, currentLevel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .d(3, currentScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .d(4, currentLevelScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .d(5, nextLevelScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .b(6, upgrade_);
      }
      // Unknown fields kept from parsing are counted and written back, so they survive a parse and
      // write round trip.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object instead of this class's
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameUserLevelInfo parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserLevelInfo parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserLevelInfo parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserLevelInfo parseFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUserLevelInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUserLevelInfo parseDelimitedFrom(
        java.io.InputStream input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(
        e input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserLevelInfo parseFrom(
        e input,
        f extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUserLevelInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GameUserLevelInfo, Builder>
        implements GameUserLevelInfoOrBuilder {
      @Override
      public n.a_2 clear() {
        return clear_2();
      }
      
      @Override
      public n.a_2 clone() {
        return clone_2();
      }
      
      @Override
      public n getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Both the values and the has-bits are reset. Resetting only the values would still leave
       * the fields marked as set and written.
       */
      public Builder clear_2() {
        super.clear_2();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        currentScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        currentLevelScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        nextLevelScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        upgrade_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      /**
       * Copies the builder through a built message, so the clone's has-bits match this builder's.
       */
      public Builder clone_2() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameUserLevelInfo getDefaultInstanceForType_2() {
        return GameUserLevelInfo.getDefaultInstance();
      }
      
      /**
       * This never throws for this type, because isInitialized always returns true.
       */
      public GameUserLevelInfo build() {
        GameUserLevelInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Values are copied whether or not they are set, but only the set has-bits carry over. All
       * fields are primitives, so later changes to the builder do not affect the result.
       */
      public GameUserLevelInfo buildPartial() {
        GameUserLevelInfo result = new GameUserLevelInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentLevel_ = currentLevel_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currentScore_ = currentScore_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.currentLevelScore_ = currentLevelScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nextLevelScore_ = nextLevelScore_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.upgrade_ = upgrade_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUserLevelInfo other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == GameUserLevelInfo.getDefaultInstance()) return this;
        // Only fields that are set in other overwrite this builder. Fields that are unset in other
        // leave the current values alone.
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasCurrentLevel()) {
          setCurrentLevel(other.getCurrentLevel());
        }
        if (other.hasCurrentScore()) {
          setCurrentScore(other.getCurrentScore());
        }
        if (other.hasCurrentLevelScore()) {
          setCurrentLevelScore(other.getCurrentLevelScore());
        }
        if (other.hasNextLevelScore()) {
          setNextLevelScore(other.getNextLevelScore());
        }
        if (other.hasUpgrade()) {
          setUpgrade(other.getUpgrade());
        }
        // Unknown fields are appended rather than replaced.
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
        GameUserLevelInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The fields parsed before the error are merged in the finally block below, then the
          // error is rethrown. On failure the builder holds partial data.
          parsedMessage = (GameUserLevelInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long uid_ ;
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
      /**
       * Also sets uid back to 0, so getUid returns 0 once hasUid is false.
       */
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        return this;
      }
      
      private int currentLevel_ ;
      public boolean hasCurrentLevel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCurrentLevel() {
        return currentLevel_;
      }
      public Builder setCurrentLevel(int value) {
        bitField0_ |= 0x00000002;
        currentLevel_ = value;
        
        return this;
      }
      public Builder clearCurrentLevel() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currentLevel_ = 0;
        return this;
      }
      
      private long currentScore_ ;
      public boolean hasCurrentScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCurrentScore() {
        return currentScore_;
      }
      public Builder setCurrentScore(long value) {
        bitField0_ |= 0x00000004;
        currentScore_ = value;
        
        return this;
      }
      public Builder clearCurrentScore() {
        bitField0_ = (bitField0_ & ~0x00000004);
        currentScore_ = 0L;
        return this;
      }
      
      private long currentLevelScore_ ;
      public boolean hasCurrentLevelScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCurrentLevelScore() {
        return currentLevelScore_;
      }
      public Builder setCurrentLevelScore(long value) {
        bitField0_ |= 0x00000008;
        currentLevelScore_ = value;
        
        return this;
      }
      public Builder clearCurrentLevelScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        currentLevelScore_ = 0L;
        return this;
      }
      
      private long nextLevelScore_ ;
      public boolean hasNextLevelScore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getNextLevelScore() {
        return nextLevelScore_;
      }
      public Builder setNextLevelScore(long value) {
        bitField0_ |= 0x00000010;
        nextLevelScore_ = value;
        
        return this;
      }
      public Builder clearNextLevelScore() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nextLevelScore_ = 0L;
        return this;
      }
      
      private boolean upgrade_ ;
      public boolean hasUpgrade() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getUpgrade() {
        return upgrade_;
      }
      public Builder setUpgrade(boolean value) {
        bitField0_ |= 0x00000020;
        upgrade_ = value;
        
        return this;
      }
      public Builder clearUpgrade() {
        bitField0_ = (bitField0_ & ~0x00000020);
        upgrade_ = false;
        return this;
      }
    }
    
    static {
      // This builds the shared default instance, with all values zero or false and no fields
      // marked present.
      defaultInstance = new GameUserLevelInfo(true);
      defaultInstance.initFields();
    }
  }
}
