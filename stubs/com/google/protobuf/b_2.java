// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "b_2" is AbstractParser under the short
// name the generated code uses; AbstractParser is the subclass with the full names.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Parser base: every parse goes through parsePartialFrom(e, f), then checks that the input ended
 * cleanly and that required fields are set.
 */
public abstract class b_2<MessageType extends n> implements p<MessageType> {

    public b_2() {
    }

    private static f registry(f extensionRegistry) {
        return extensionRegistry != null ? extensionRegistry : ExtensionRegistryLite.EMPTY_REGISTRY;
    }

    private MessageType checkMessageInitialized(MessageType message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw new UninitializedMessageException(message).asInvalidProtocolBufferException().setUnfinishedMessage(message);
        }
        return message;
    }

    private MessageType parsePartialWhole(byte[] data, int offset, int length, f extensionRegistry) throws InvalidProtocolBufferException {
        CodedInputStream input = new CodedInputStream(data, offset, length);
        MessageType message = parsePartialFrom(input, registry(extensionRegistry));
        try {
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(message);
        }
        return message;
    }

    @Override
    public MessageType parseFrom(e input) throws InvalidProtocolBufferException {
        return parseFrom(input, null);
    }

    @Override
    public MessageType parseFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(input, registry(extensionRegistry)));
    }

    @Override
    public MessageType parseFrom(d data) throws InvalidProtocolBufferException {
        return parseFrom(data, null);
    }

    @Override
    public MessageType parseFrom(d data, f extensionRegistry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialWhole(data.bytes, 0, data.bytes.length, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(data, null);
    }

    @Override
    public MessageType parseFrom(byte[] data, f extensionRegistry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialWhole(data, 0, data.length, extensionRegistry));
    }

    @Override
    public MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, null);
    }

    /** Reads the stream to its end (at most the size limit) and parses what it held. */
    @Override
    public MessageType parseFrom(InputStream input, f extensionRegistry) throws InvalidProtocolBufferException {
        byte[] data = readAll(input, -1);
        return checkMessageInitialized(parsePartialWhole(data, 0, data.length, extensionRegistry));
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(input, null);
    }

    /** Reads a varint length and then exactly that many bytes; null when the stream is already at its end. */
    @Override
    public MessageType parseDelimitedFrom(InputStream input, f extensionRegistry) throws InvalidProtocolBufferException {
        int size;
        try {
            int first = input.read();
            if (first == -1) {
                return null;
            }
            size = readDelimitedSize(first, input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] data = readAll(input, size);
        return checkMessageInitialized(parsePartialWhole(data, 0, data.length, extensionRegistry));
    }

    private static int readDelimitedSize(int first, InputStream input) throws IOException {
        long result = first & 0x7F;
        int b = first;
        int shift = 7;
        while ((b & 0x80) != 0) {
            if (shift >= 64) {
                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
            }
            b = input.read();
            if (b == -1) {
                throw e.truncated();
            }
            result |= (long) (b & 0x7F) << shift;
            shift += 7;
        }
        return (int) result;
    }

    /** Reads exactly count bytes, or everything when count is -1; never more than the size limit. */
    private static byte[] readAll(InputStream input, int count) throws InvalidProtocolBufferException {
        if (count > e.SIZE_LIMIT) {
            throw tooLarge();
        }
        try {
            if (count >= 0) {
                byte[] data = new byte[count];
                int done = 0;
                while (done < count) {
                    int read = input.read(data, done, count - done);
                    if (read == -1) {
                        throw e.truncated();
                    }
                    done += read;
                }
                return data;
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = input.read(chunk)) != -1) {
                all.write(chunk, 0, read);
                if (all.size() > e.SIZE_LIMIT) {
                    throw tooLarge();
                }
            }
            return all.toByteArray();
        } catch (InvalidProtocolBufferException ex) {
            throw ex;
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex.getMessage());
        }
    }

    private static InvalidProtocolBufferException tooLarge() {
        return new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.");
    }
}
