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

public final class PbGameRoom {

	/**
	 * Immutable message with five optional fields. Bit n of bitField0_ (0x1 to 0x10) records
	 * whether field n+1 was set. The getters return defaults when a field is unset.
	 */
	public static final class GameSeatInfo extends
			GeneratedMessageLite implements
			GameSeatInfoOrBuilder {
		// Use GameSeatInfo.newBuilder() to construct.
		private GameSeatInfo(GeneratedMessageLite.a_2 builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * This constructor is used only for the shared default instance, whose fields are set by
		 * initFields in the static block.
		 */
		private GameSeatInfo(boolean noInit) { this.unknownFields = d.a; }

		/**
		 * All fields are at their defaults and no presence bits are set. mergeFrom and
		 * mergeUserInfo compare against it by identity.
		 */
		private static final GameSeatInfo defaultInstance;
		public static GameSeatInfo getDefaultInstance() {
			return defaultInstance;
		}

		public GameSeatInfo getDefaultInstanceForType_2() {
			return defaultInstance;
		}
		
		@Override
		public n getDefaultInstanceForType() {
			return getDefaultInstanceForType_2();
		}

		private final d unknownFields;
		// Reads tagged fields until the end tag; unrecognised fields are kept as unknown fields.
		private GameSeatInfo(
	            e input,
	            f extensionRegistry)
	            throws InvalidProtocolBufferException {
			initFields();
			d.c unknownFields =
					d.i();
			CodedOutputStream output =
				CodedOutputStream.a(unknownFields);
			try {
				boolean done = false;
				while (!done) {
					// Each tag is the field number shifted left by 3, ORed with the wire type, so
					// 8 = field 1 varint, 16 = field 2 varint, 26 = field 3 length-delimited, 32 =
					// field 4 varint, 42 = field 5 length-delimited.
					int tag = input.a();
					switch (tag) {
						// Tag 0 means the input has no more fields.
						case 0:
							done = true;
							break;
						default: {
							// A false result stops the loop; anything else is kept in the
							// unknown-field output and written back out by writeTo.
							if (!parseUnknownField(input, output,
			                           extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField0_ |= 0x00000001;
							seatNo_ = input.m();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							status_ = input.m();
							break;
						}
						case 26: {
							GameUserInfo.Builder subBuilder = null;
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = userInfo_.toBuilder();
							}
							// Under protobuf rules a repeated field 3 merges into the earlier
							// value rather than replacing it, so the earlier value is captured
							// here before userInfo_ is overwritten.
							userInfo_ = input.a(GameUserInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(userInfo_);
								userInfo_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							isMic_ = input.i();
							break;
						}
						case 42: {
							d bs = input.l();
							bitField0_ |= 0x00000010;
							streamId_ = bs;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this partly filled message lets Builder.mergeFrom keep the fields read
				// before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
		               e.getMessage()).setUnfinishedMessage(this);
			} finally {
				try {
					output.a();
				} catch (IOException e) {
				} finally {
					// This runs in finally so that even a failed parse leaves unknownFields set
					// and frozen on the unfinished message attached to the exception.
					this.unknownFields = unknownFields.a();
					makeExtensionsImmutable();
				}
			}
		}
		public static p<GameSeatInfo> PARSER =
		    new com.google.protobuf.b_2<GameSeatInfo>() {
		  @Override
		  public GameSeatInfo parsePartialFrom(
		      e input,
		      f extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return new GameSeatInfo(input, extensionRegistry);
		  }
		};

		@Override
		public p<GameSeatInfo> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int SEAT_NO_FIELD_NUMBER = 1;
		private int seatNo_;
		public boolean hasSeatNo() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public int getSeatNo() {
			return seatNo_;
		}

		public static final int STATUS_FIELD_NUMBER = 2;
		private int status_;
		public boolean hasStatus() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public int getStatus() {
			return status_;
		}

		public static final int USER_INFO_FIELD_NUMBER = 3;
		private GameUserInfo userInfo_;
		public boolean hasUserInfo() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public GameUserInfo getUserInfo() {
			return userInfo_;
		}

		public static final int IS_MIC_FIELD_NUMBER = 4;
		private boolean isMic_;
		public boolean hasIsMic() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public boolean getIsMic() {
			return isMic_;
		}

		public static final int STREAM_ID_FIELD_NUMBER = 5;
		private Object streamId_;
		public boolean hasStreamId() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * streamId_ holds either a String or a d value. The decoded String replaces the stored
		 * value only when bs.g() holds; otherwise every call decodes again.
		 */
		public String getStreamId() {
			Object ref = streamId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				d bs = 
						(d) ref;
				String s = bs.f();
				if (bs.g()) {
					streamId_ = s;
				}
				return s;
			}
		}
		/**
		 * Converts a stored String once and keeps the converted form, so repeated serialisation
		 * does not convert it again.
		 */
		public d getStreamIdBytes() {
			Object ref = streamId_;
			if (ref instanceof String) {
				d b = 
						d.a((String) ref);
				streamId_ = b;
				return b;
			} else {
				return (d) ref;
			}
		}

		private void initFields() {
			seatNo_ = 0;
			status_ = 0;
			userInfo_ = GameUserInfo.getDefaultInstance();
			isMic_ = false;
			streamId_ = "";
		}
		/**
		 * -1 means not yet checked, 1 true and 0 false. This message has no required fields, so
		 * the check always ends true.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
		                    throws IOException {
			// Computes and memoizes the size before any bytes are written.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.c(1, seatNo_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.c(2, status_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.a(3, userInfo_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.a(4, isMic_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.a(5, getStreamIdBytes());
			}
			output.c(unknownFields);
		}

		/**
		 * -1 means the size is not yet computed. It is computed once, because the presence bits
		 * and values are no longer changed after build.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.h(1, seatNo_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.h(2, status_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.b(3, userInfo_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.b(4, isMic_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.b(5, getStreamIdBytes());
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

		public static GameSeatInfo parseFrom(
		    d data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static GameSeatInfo parseFrom(
		    d data,
		    f extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static GameSeatInfo parseFrom(
		    byte[] data,
		    f extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static GameSeatInfo parseFrom(
		    InputStream input,
		    f extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static GameSeatInfo parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static GameSeatInfo parseDelimitedFrom(
		    InputStream input,
		    f extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(
		    e input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static GameSeatInfo parseFrom(
		    e input,
		    f extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(GameSeatInfo prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		public static final class Builder extends
				GeneratedMessageLite.a_2<GameSeatInfo, Builder>
				implements GameSeatInfoOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Every value goes back to its default and every presence bit is cleared, matching
			 * initFields.
			 */
			public Builder clear_2() {
				super.clear_2();
				seatNo_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				status_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				userInfo_ = GameUserInfo.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000004);
				isMic_ = false;
				bitField0_ = (bitField0_ & ~0x00000008);
				streamId_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			public Builder clone_2() {
				// Goes through buildPartial and mergeFrom, so the clone carries only the fields
				// marked present, plus the unknown fields.
				return create().mergeFrom(buildPartial());
			}
			
			@Override
			public n.a_2 clear() {
				return clear_2();
			}

			@Override
			public n.a_2 clone() {
				return clone_2();
			}

			public GameSeatInfo getDefaultInstanceForType_2() {
				return GameSeatInfo.getDefaultInstance();
			}
			
			@Override
			public n getDefaultInstanceForType() {
				return getDefaultInstanceForType_2();
			}

			/**
			 * isInitialized is always true here, so build returns the same result as buildPartial.
			 */
			public GameSeatInfo build() {
				GameSeatInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public GameSeatInfo buildPartial() {
				GameSeatInfo result = new GameSeatInfo(this);
				// Only the presence bits set on the builder carry over. Values are copied either
				// way, so an unset field passes its default.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.seatNo_ = seatNo_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.status_ = status_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.userInfo_ = userInfo_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.isMic_ = isMic_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.streamId_ = streamId_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			public Builder mergeFrom(GameSeatInfo other) {
				// Merging the default instance changes nothing, so it returns early.
				if (other == GameSeatInfo.getDefaultInstance()) return this;
				if (other.hasSeatNo()) {
					setSeatNo(other.getSeatNo());
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				if (other.hasUserInfo()) {
					mergeUserInfo(other.getUserInfo());
				}
				if (other.hasIsMic()) {
					setIsMic(other.getIsMic());
				}
				if (other.hasStreamId()) {
					// Copies the stored form directly, whether String or d, so no conversion is
					// done here.
					bitField0_ |= 0x00000010;
					streamId_ = other.streamId_;
				}
				this.setUnknownFields(
						getUnknownFields().a(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(
					e input,
					f extensionRegistry)
					throws IOException {
				GameSeatInfo parsedMessage = null;
				try {
					parsedMessage = GameSeatInfo.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (GameSeatInfo) e.getUnfinishedMessage();
					throw e;
				} finally {
					// This runs on failure too, so fields parsed before the error are merged into
					// the builder before the exception reaches the caller.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private int seatNo_ ;
			public boolean hasSeatNo() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public int getSeatNo() {
				return seatNo_;
			}
			public Builder setSeatNo(int value) {
				bitField0_ |= 0x00000001;
				seatNo_ = value;
				return this;
			}
			public Builder clearSeatNo() {
				bitField0_ = (bitField0_ & ~0x00000001);
				seatNo_ = 0;
				return this;
			}

			private int status_ ;
			public boolean hasStatus() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public int getStatus() {
				return status_;
			}
			public Builder setStatus(int value) {
				bitField0_ |= 0x00000002;
				status_ = value;
				return this;
			}
			public Builder clearStatus() {
				bitField0_ = (bitField0_ & ~0x00000002);
				status_ = 0;
				return this;
			}

			private GameUserInfo userInfo_ = GameUserInfo.getDefaultInstance();
			public boolean hasUserInfo() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public GameUserInfo getUserInfo() {
				return userInfo_;
			}
			public Builder setUserInfo(GameUserInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				userInfo_ = value;

				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder setUserInfo(
					GameUserInfo.Builder builderForValue) {
				userInfo_ = builderForValue.build();

				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder mergeUserInfo(GameUserInfo value) {
				// A userInfo that is unset or still the default is replaced whole. Otherwise the
				// incoming fields are merged over the existing ones.
				if (((bitField0_ & 0x00000004) == 0x00000004) &&
						userInfo_ != GameUserInfo.getDefaultInstance()) {
					userInfo_ =
							GameUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
				} else {
					userInfo_ = value;
				}

				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder clearUserInfo() {
				userInfo_ = GameUserInfo.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			private boolean isMic_ ;
			public boolean hasIsMic() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public boolean getIsMic() {
				return isMic_;
			}
			public Builder setIsMic(boolean value) {
				bitField0_ |= 0x00000008;
				isMic_ = value;
				return this;
			}
			public Builder clearIsMic() {
				bitField0_ = (bitField0_ & ~0x00000008);
				isMic_ = false;
				return this;
			}

			private Object streamId_ = "";
			public boolean hasStreamId() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public String getStreamId() {
				Object ref = streamId_;
				if (!(ref instanceof String)) {
					d bs = (d) ref;
					String s = bs.f();
					if (bs.g()) {
						streamId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public d getStreamIdBytes() {
				Object ref = streamId_;
				if (ref instanceof String) {
					d b = 
							d.a((String) ref);
					streamId_ = b;
					return b;
				} else {
					return (d) ref;
				}
			}
			/**
			 * Null is rejected because a present field must hold a value.
			 */
			public Builder setStreamId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				streamId_ = value;

				return this;
			}
			public Builder clearStreamId() {
				bitField0_ = (bitField0_ & ~0x00000010);
				// The default instance holds "" from initFields, so this resets to the empty
				// string.
				streamId_ = GameSeatInfo.getDefaultInstance().getStreamId();
				return this;
			}
			public Builder setStreamIdBytes(
					d value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				streamId_ = value;

				return this;
			}
		}

		static {
			defaultInstance = new GameSeatInfo(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read access shared by GameSeatInfo and its Builder. The has methods report presence; the get
	 * methods return defaults for unset fields.
	 */
	public interface GameSeatInfoOrBuilder extends
	o {

		boolean hasSeatNo();
		int getSeatNo();

		boolean hasStatus();
		int getStatus();

		boolean hasUserInfo();
		GameUserInfo getUserInfo();

		boolean hasIsMic();
		boolean getIsMic();

		boolean hasStreamId();
		String getStreamId();
		d getStreamIdBytes();
	}
}
