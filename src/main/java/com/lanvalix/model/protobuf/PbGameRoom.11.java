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
 * Container for the game-room protobuf messages; only GameRoomInRsp and its builder are defined
 * here.
 */
public final class PbGameRoom {

  /**
   * Read accessors shared by the immutable GameRoomInRsp and its Builder, so callers can read
   * either one the same way.
   */
  public interface GameRoomInRspOrBuilder extends o {

    boolean hasRspHead();

    PbCommon.RspHead getRspHead();

    boolean hasRoomStatus();

    int getRoomStatus();

    boolean hasUserStatus();

    int getUserStatus();

    boolean hasGameStatus();

    int getGameStatus();

    List<GameSeatInfo> getSeatElemList();

    GameSeatInfo getSeatElem(int index);

    int getSeatElemCount();

    boolean hasCountdown();

    int getCountdown();

    boolean hasSession();

    String getSession();

    d getSessionBytes();

    boolean hasViewerNum();

    int getViewerNum();

    boolean hasRoomid();

    long getRoomid();
  }

  /**
   * Protobuf type {@code GameRoomInRsp}
   */
  public static final class GameRoomInRsp extends
      GeneratedMessageLite implements
      GameRoomInRspOrBuilder {

    /**
     * Keeps fields this schema does not recognise, so that writeTo can emit them again and a
     * parse-then-write round trip does not drop them.
     */
    private final d unknownFields;

    public static p<GameRoomInRsp> PARSER =
        new com.google.protobuf.b_2<GameRoomInRsp>() {
      @Override
      public GameRoomInRsp parsePartialFrom(
          e input, f extensionRegistry) throws InvalidProtocolBufferException {
        return new GameRoomInRsp(input, extensionRegistry);
      }
    };

    /**
     * Presence bits in the message: 0x01 rspHead, 0x02 roomStatus, 0x04 userStatus, 0x08
     * gameStatus, 0x10 countdown, 0x20 session, 0x40 viewerNum, 0x80 roomid. The repeated seatElem
     * has no bit, and the Builder lays these bits out differently.
     */
    private int bitField0_;
    private PbCommon.RspHead rspHead_;
    private int roomStatus_;
    private int userStatus_;
    private int gameStatus_;
    private List<GameSeatInfo> seatElem_;
    private int countdown_;
    /**
     * Holds either a String or a d. The accessors convert between the two and cache whichever form
     * they produced.
     */
    private Object session_;
    private int viewerNum_;
    private long roomid_;

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      roomStatus_ = 0;
      userStatus_ = 0;
      gameStatus_ = 0;
      seatElem_ = Collections.emptyList();
      countdown_ = 0;
      session_ = "";
      viewerNum_ = 0;
      roomid_ = 0L;
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true. Caching is sound
     * because a built message is never changed afterwards.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // rspHead is the only field with its own required parts, and it is checked only when
      // present. An absent rspHead does not make this message uninitialized.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it fills the memoized size before any field is written, and
      // the nested messages get their sizes cached along the way.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.c(2, roomStatus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.c(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.c(4, gameStatus_);
      }
      // A repeated field carries no presence bit. Each element is written as its own field 5
      // entry, and an empty list writes nothing.
      for (int i = 0; i < seatElem_.size(); i++) {
        output.a(5, seatElem_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.c(6, countdown_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.a(7, getSessionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.c(8, viewerNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // roomid is field number 100, not 9. Renumbering it would break compatibility with
        // existing encoded data.
        output.a(100, roomid_);
      }
      // Unknown fields are written last, after every known field.
      output.c(unknownFields);
    }

    /**
     * -1 means the size has not been computed yet. Any other value is returned as is, which relies
     * on the message being immutable.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .b(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .h(2, roomStatus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .h(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .h(4, gameStatus_);
      }
      for (int i = 0; i < seatElem_.size(); i++) {
        size += CodedOutputStream
          .b(5, seatElem_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .h(6, countdown_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .b(7, getSessionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .h(8, viewerNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .c(100, roomid_);
      }
      // The sum includes the bytes of the unknown fields, so the result matches exactly what
      // writeTo emits.
      size += unknownFields.a();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static GameRoomInRsp parseFrom(
        d data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameRoomInRsp parseFrom(
        d data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameRoomInRsp parseFrom(
        byte[] data,
        f extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameRoomInRsp parseFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameRoomInRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameRoomInRsp parseDelimitedFrom(
        InputStream input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(
        e input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameRoomInRsp parseFrom(
        e input,
        f extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameRoomInRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code GameRoomInRsp}
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GameRoomInRsp, Builder>
        implements GameRoomInRspOrBuilder {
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

      // Construct using PbGameRoom.GameRoomInRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears every presence bit. Clearing 0x10 also drops
       * the seatElem mutable-copy flag, so the shared empty list is never written to.
       */
      @Override
      public Builder clear_2() {
        super.clear_2();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        roomStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        userStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        gameStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        seatElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        countdown_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        session_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        viewerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      @Override
      public Builder clone_2() {
        // Copies by building a partial message and merging it into a fresh builder. The seat list
        // is therefore shared until one side edits it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public GameRoomInRsp getDefaultInstanceForType_2() {
        return GameRoomInRsp.getDefaultInstance();
      }

      @Override
      public GameRoomInRsp build() {
        GameRoomInRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps the Builder's bit layout onto the message's layout. Builder bit 0x10 marks a private
       * seatElem copy, so builder bits 0x20 to 0x100 become message bits 0x10 to 0x80. For
       * example, builder 0x100 (roomid) becomes 0x80.
       */
      @Override
      public GameRoomInRsp buildPartial() {
        GameRoomInRsp result = new GameRoomInRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomStatus_ = roomStatus_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userStatus_ = userStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gameStatus_ = gameStatus_;
        // Uses the live bitField0_ rather than from_bitField0_, because the flag is cleared here.
        // After the list is frozen and handed to the result, the next builder edit must copy it
        // instead of changing the list the message now holds.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          seatElem_ = Collections.unmodifiableList(seatElem_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.seatElem_ = seatElem_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.countdown_ = countdown_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.session_ = session_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.viewerNum_ = viewerNum_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.roomid_ = roomid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GameRoomInRsp other) {
        // Merging the default instance changes nothing, so it returns early.
        if (other == GameRoomInRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasRoomStatus()) {
          setRoomStatus(other.getRoomStatus());
        }
        if (other.hasUserStatus()) {
          setUserStatus(other.getUserStatus());
        }
        if (other.hasGameStatus()) {
          setGameStatus(other.getGameStatus());
        }
        // Seat elements are appended to the existing list, never replaced.
        if (!other.seatElem_.isEmpty()) {
          if (seatElem_.isEmpty()) {
            // Adopts the other message's list without copying and clears the mutable flag. A later
            // edit then copies the list first, so the other message is left unchanged.
            seatElem_ = other.seatElem_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureSeatElemIsMutable();
            seatElem_.addAll(other.seatElem_);
          }

        }
        if (other.hasCountdown()) {
          setCountdown(other.getCountdown());
        }
        // Copies the stored form as is, whether String or d, and avoids a conversion.
        if (other.hasSession()) {
          bitField0_ |= 0x00000040;
          session_ = other.session_;

        }
        if (other.hasViewerNum()) {
          setViewerNum(other.getViewerNum());
        }
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
        }
        // Unknown fields from both sides are combined rather than replaced.
        setUnknownFields(
            getUnknownFields().a(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          e input,
          f extensionRegistry)
          throws IOException {
        // If parsing fails part-way, the fields read so far are still merged into this builder in
        // the finally block before the exception propagates. A failed parse can therefore leave
        // the builder partly updated.
        GameRoomInRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameRoomInRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits: 0x01 rspHead, 0x02 roomStatus, 0x04 userStatus, 0x08 gameStatus,
       * 0x10 seatElem is a private mutable copy, 0x20 countdown, 0x40 session, 0x80 viewerNum,
       * 0x100 roomid.
       */
      private int bitField0_;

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
        // build() throws if the nested builder is not initialized, and in that case this builder
        // is left unchanged.
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeRspHead(PbCommon.RspHead value) {
        // Merges into the current value only when one has been set and it is not the shared
        // default instance. Otherwise the incoming value simply replaces it.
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

      private int roomStatus_ ;
      public boolean hasRoomStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRoomStatus() {
        return roomStatus_;
      }
      public Builder setRoomStatus(int value) {
        bitField0_ |= 0x00000002;
        roomStatus_ = value;

        return this;
      }
      public Builder clearRoomStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomStatus_ = 0;
        return this;
      }

      private int userStatus_ ;
      public boolean hasUserStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getUserStatus() {
        return userStatus_;
      }
      public Builder setUserStatus(int value) {
        bitField0_ |= 0x00000004;
        userStatus_ = value;

        return this;
      }
      public Builder clearUserStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userStatus_ = 0;
        return this;
      }

      private int gameStatus_ ;
      public boolean hasGameStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getGameStatus() {
        return gameStatus_;
      }
      public Builder setGameStatus(int value) {
        bitField0_ |= 0x00000008;
        gameStatus_ = value;

        return this;
      }
      public Builder clearGameStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gameStatus_ = 0;
        return this;
      }

      private List<GameSeatInfo> seatElem_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after the list was shared or frozen makes a private
       * ArrayList and sets 0x10. Later edits mutate that copy in place.
       */
      private void ensureSeatElemIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          seatElem_ = new ArrayList<GameSeatInfo>(seatElem_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Returned as a read-only wrapper, so callers cannot change the builder's list through it.
       * After a later copy-on-write the wrapper keeps pointing at the old list.
       */
      public List<GameSeatInfo> getSeatElemList() {
        return Collections.unmodifiableList(seatElem_);
      }
      public int getSeatElemCount() {
        return seatElem_.size();
      }
      public GameSeatInfo getSeatElem(int index) {
        return seatElem_.get(index);
      }
      public Builder setSeatElem(
          int index, GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        // An index outside 0..size-1 throws from List.set, and this happens after the list may
        // already have been copied.
        seatElem_.set(index, value);

        return this;
      }
      public Builder setSeatElem(
          int index, GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.set(index, builderForValue.build());

        return this;
      }
      public Builder addSeatElem(GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        seatElem_.add(value);

        return this;
      }
      public Builder addSeatElem(
          int index, GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        seatElem_.add(index, value);

        return this;
      }
      public Builder addSeatElem(
          GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.add(builderForValue.build());

        return this;
      }
      public Builder addSeatElem(
          int index, GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllSeatElem(
          Iterable<? extends GameSeatInfo> values) {
        ensureSeatElemIsMutable();
        com.google.protobuf.a_2.a_3.addAll(
            values, seatElem_);

        return this;
      }
      public Builder clearSeatElem() {
        // Dropping to the shared empty list also clears 0x10, so the next add makes a fresh copy.
        seatElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }
      public Builder removeSeatElem(int index) {
        ensureSeatElemIsMutable();
        seatElem_.remove(index);

        return this;
      }

      private int countdown_ ;
      public boolean hasCountdown() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCountdown() {
        return countdown_;
      }
      public Builder setCountdown(int value) {
        bitField0_ |= 0x00000020;
        countdown_ = value;

        return this;
      }
      public Builder clearCountdown() {
        bitField0_ = (bitField0_ & ~0x00000020);
        countdown_ = 0;
        return this;
      }

      private Object session_ = "";
      public boolean hasSession() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getSession() {
        Object ref = session_;
        if (!(ref instanceof String)) {
          d blob = (d) ref;
          // The decoded String replaces the stored value only when g() reports true. Otherwise
          // every call decodes again.
          String s = blob.f();
          if (blob.g()) {
            session_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public d
          getSessionBytes() {
        Object ref = session_;
        if (ref instanceof String) {
          d b =
              d.a((String) ref);
          // The converted value is cached, so repeated calls do not convert again.
          session_ = b;
          return b;
        } else {
          return (d) ref;
        }
      }
      public Builder setSession(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        session_ = value;

        return this;
      }
      public Builder clearSession() {
        bitField0_ = (bitField0_ & ~0x00000040);
        session_ = GameRoomInRsp.getDefaultInstance().getSession();

        return this;
      }
      public Builder setSessionBytes(
          d value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        session_ = value;

        return this;
      }

      private int viewerNum_ ;
      public boolean hasViewerNum() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getViewerNum() {
        return viewerNum_;
      }
      public Builder setViewerNum(int value) {
        bitField0_ |= 0x00000080;
        viewerNum_ = value;

        return this;
      }
      public Builder clearViewerNum() {
        bitField0_ = (bitField0_ & ~0x00000080);
        viewerNum_ = 0;
        return this;
      }

      private long roomid_ ;
      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public long getRoomid() {
        return roomid_;
      }
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000100;
        roomid_ = value;

        return this;
      }
      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        roomid_ = 0L;
        return this;
      }
    }
  }
}
