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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the GameEndReq message, its builder and the read-only views shared by message and
 * builder.
 */
public final class PbGameRoom {

  /**
   * Read accessors shared by a rank entry and its builder; each hasX reports whether that field
   * was set, and getX still returns a value when it was not.
   */
  public interface GameRankOrBuilder extends o {
    int getExp();

    int getScore();

    long getUid();

    boolean hasExp();

    boolean hasScore();

    boolean hasUid();
  }

  /**
   * Immutable message whose presence bits in bitField0_ are 0x1 roomSession, 0x2 reqid and 0x4
   * result. The repeated rankElem has no presence bit, so an empty list means absent.
   */
  public static final class GameEndReq extends
      GeneratedMessageLite implements
      GameEndReqOrBuilder {
    // Use GameEndReq.newBuilder() to construct.
    private GameEndReq(com.google.protobuf.GeneratedMessageLite.a_2 builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance. The fields stay unset here and are filled by the
     * static block at the end of the class.
     */
    private GameEndReq(boolean noInit) { this.unknownFields = d.a; }
    
    private static final GameEndReq defaultInstance = new GameEndReq(true);
    public static GameEndReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public n getDefaultInstanceForType() {
      return getDefaultInstanceForType_2();
    }
    
    public GameEndReq getDefaultInstanceForType_2() {
      return defaultInstance;
    }
    
    private final d unknownFields;
    /**
     * Parses the wire form field by field. Each case label is (field number << 3) | wire type: 10
     * = 1<<3|2, 16 = 2<<3|0, 24 = 3<<3|0, 34 = 4<<3|2.
     */
    private GameEndReq(
        e input,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x8 here only records that rankElem_ was swapped for a fresh ArrayList, so that the
      // finally block knows to freeze it.
      int mutable_bitField0_ = 0;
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
            // Tag 0 ends the loop. Any tag without its own case goes to parseUnknownField, and a
            // false result from that call also ends the loop.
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
              PbLiveCommon.RoomIdentity.Builder subBuilder = null;
              // When field 1 shows up more than once, each new occurrence is merged into the
              // earlier value instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = roomSession_.toBuilder();
              }
              roomSession_ = input.a(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomSession_);
                roomSession_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              reqid_ = input.d();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              result_ = input.f();
              break;
            }
            case 34: {
              // The list is created lazily on the first element, so a message with no rank entries
              // keeps the shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                rankElem_ = new ArrayList<GameRank>();
                mutable_bitField0_ |= 0x00000008;
              }
              rankElem_.add(input.a(GameRank.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The half-built message is attached to the exception, so Builder.mergeFrom can still
        // merge the fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure as well, so even a partial message exposes only a read-only rank list.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
        }
        try {
          unknownFieldsCodedOutput.a();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.a();
        }
        makeExtensionsImmutable();
      }
    }
    public static p<GameEndReq> PARSER =
        new com.google.protobuf.b_2<GameEndReq>() {
      public GameEndReq parsePartialFrom(
          e input,
          f extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameEndReq(input, extensionRegistry);
      }
    };
    
    @Override
    public p<GameEndReq> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private PbLiveCommon.RoomIdentity roomSession_;
    
    public boolean hasRoomSession() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PbLiveCommon.RoomIdentity getRoomSession() {
      return roomSession_;
    }
    
    public static final int REQID_FIELD_NUMBER = 2;
    private long reqid_;
    
    public boolean hasReqid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getReqid() {
      return reqid_;
    }
    
    public static final int RESULT_FIELD_NUMBER = 3;
    private int result_;
    
    public boolean hasResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getResult() {
      return result_;
    }
    
    public static final int RANK_ELEM_FIELD_NUMBER = 4;
    private List<GameRank> rankElem_;
    
    public List<GameRank> getRankElemList() {
      return rankElem_;
    }
    public List<? extends GameRankOrBuilder>
        getRankElemOrBuilderList() {
      return rankElem_;
    }
    public int getRankElemCount() {
      return rankElem_.size();
    }
    public GameRank getRankElem(int index) {
      return rankElem_.get(index);
    }
    public GameRankOrBuilder getRankElemOrBuilder(
        int index) {
      return rankElem_.get(index);
    }
    
    private void initFields() {
      roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
      reqid_ = 0L;
      result_ = 0;
      rankElem_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed. The message has no required fields, so the answer is always true
     * and is cached as 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before any bytes are written. Each length-delimited field on
      // the wire needs its length up front.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, roomSession_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, reqid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, result_);
      }
      // Entries are written in list order, one field-4 record per element, and duplicates are
      // kept.
      for (int i = 0; i < rankElem_.size(); i++) {
        output.a(4, rankElem_.get(i));
      }
      output.c(unknownFields);
    }
    
    /**
     * -1 means not yet computed. Caching is possible because the fields never change after
     * buildPartial returns.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .b(1, roomSession_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .c(2, reqid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .f(3, result_);
      }
      for (int i = 0; i < rankElem_.size(); i++) {
        size += CodedOutputStream
          .b(4, rankElem_.get(i));
      }
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameEndReq parseFrom(d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndReq parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndReq parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndReq parseFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameEndReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameEndReq parseDelimitedFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameEndReq parseFrom(e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndReq parseFrom(
        e input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameEndReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder. Bits 0x1 to 0x4 mirror the message's presence bits. Bit 0x8 means something
     * else: rankElem_ is a private ArrayList this builder may change in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          GameEndReq, Builder>
        implements
        GameEndReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameEndReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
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
      
      /**
       * Resets every field to its default and clears its bit, including 0x8, so the next list edit
       * makes a fresh copy.
       */
      @Override
      public Builder clear_2() {
        super.clear_2();
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        reqid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        rankElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      @Override
      public Builder clone_2() {
        // Goes through buildPartial, which freezes the rank list. The clone and this builder then
        // share it until either one edits it and copies it first.
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public GameEndReq getDefaultInstanceForType_2() {
        return GameEndReq.getDefaultInstance();
      }
      
      public GameEndReq build() {
        GameEndReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * roomSession_, reqid_ and result_ are copied even when unset. Only the copied bits decide
       * whether hasX reports them.
       */
      public GameEndReq buildPartial() {
        GameEndReq result = new GameEndReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomSession_ = roomSession_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.reqid_ = reqid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.result_ = result_;
        // The built message and this builder now share one unmodifiable list. Clearing 0x8 forces
        // a copy before the builder's next edit, so the message never sees later changes.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.rankElem_ = rankElem_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Set scalars from other overwrite the ones here, a set roomSession is merged field by
       * field, and rank entries are appended after the existing ones.
       */
      public Builder mergeFrom(GameEndReq other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == GameEndReq.getDefaultInstance()) return this;
        if (other.hasRoomSession()) {
          mergeRoomSession(other.getRoomSession());
        }
        if (other.hasReqid()) {
          setReqid(other.getReqid());
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (!other.rankElem_.isEmpty()) {
          // With nothing here yet, other's list is reused as it is rather than copied. Bit 0x8 is
          // cleared, so any later edit copies it first.
          if (rankElem_.isEmpty()) {
            rankElem_ = other.rankElem_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureRankElemIsMutable();
            rankElem_.addAll(other.rankElem_);
          }
          
        }
        this.setUnknownFields(
            this.getUnknownFields().a(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws IOException {
        GameEndReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameEndReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
      
      public boolean hasRoomSession() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return roomSession_;
      }
      
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        roomSession_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      public Builder setRoomSession(
          PbLiveCommon.RoomIdentity.Builder builderForValue) {
        roomSession_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Merges only when a non-default value is already set. Otherwise value replaces it:
       * mergeRoomSession(x) on a fresh builder acts like setRoomSession(x).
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
      
      public Builder clearRoomSession() {
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      private long reqid_ ;
      
      public boolean hasReqid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getReqid() {
        return reqid_;
      }
      
      public Builder setReqid(long value) {
        bitField0_ |= 0x00000002;
        reqid_ = value;
        
        return this;
      }
      
      public Builder clearReqid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reqid_ = 0L;
        
        return this;
      }
      
      private int result_ ;
      
      public boolean hasResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getResult() {
        return result_;
      }
      
      public Builder setResult(int value) {
        bitField0_ |= 0x00000004;
        result_ = value;
        
        return this;
      }
      
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000004);
        result_ = 0;
        
        return this;
      }
      
      private List<GameRank> rankElem_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after a build, merge or clear copies the shared list into an
       * ArrayList this builder owns. Later edits skip the copy while 0x8 stays set.
       */
      private void ensureRankElemIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = new ArrayList<GameRank>(rankElem_);
          bitField0_ |= 0x00000008;
        }
      }
      
      /**
       * Wrapped so callers cannot change the builder's list without going through the methods
       * below.
       */
      public List<GameRank> getRankElemList() {
        return Collections.unmodifiableList(rankElem_);
      }
      public int getRankElemCount() {
        return rankElem_.size();
      }
      public GameRank getRankElem(int index) {
        return rankElem_.get(index);
      }
      public Builder setRankElem(
          int index, GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.set(index, value);
        
        return this;
      }
      public Builder setRankElem(
          int index, GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addRankElem(GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(value);
        
        return this;
      }
      public Builder addRankElem(
          int index, GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(index, value);
        
        return this;
      }
      public Builder addRankElem(
          GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(builderForValue.build());
        
        return this;
      }
      public Builder addRankElem(
          int index, GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllRankElem(
          Iterable<? extends GameRank> values) {
        ensureRankElemIsMutable();
        com.google.protobuf.a_2.a_3.addAll(
            values, rankElem_);
        
        return this;
      }
      /**
       * The list goes back to the shared empty instance rather than being emptied in place,
       * because a built message may still hold the old list.
       */
      public Builder clearRankElem() {
        rankElem_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      public Builder removeRankElem(int index) {
        ensureRankElemIsMutable();
        rankElem_.remove(index);
        
        return this;
      }
    }
    
    static {
      // Runs when the class loads. Without it the default instance would have a null roomSession_
      // and rankElem_, and getRankElemCount would throw.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read accessors shared by GameEndReq and its builder.
   */
  public interface GameEndReqOrBuilder extends o {
    GameRank getRankElem(int index);

    int getRankElemCount();

    List<GameRank> getRankElemList();

    long getReqid();

    int getResult();

    PbLiveCommon.RoomIdentity getRoomSession();

    boolean hasReqid();

    boolean hasResult();

    boolean hasRoomSession();
  }
}
