/*
 * Stand-in for Fresco's native library imagepipeline (libimagepipeline.so; the library's AAR holds it
 * only for Android devices). Fresco's NativeMemoryChunk loads it and keeps the downloaded image bytes
 * in its memory; build.sh builds it for the machine it runs on, with gcc and the JDK's JNI headers.
 * It holds only what NativeMemoryChunk calls: allocate and free a block, copy between a block and a
 * Java byte array, copy between blocks, read a byte. Addresses travel as Java longs.
 * Fresco's other native calls (Bitmaps, JpegTranscoder: Android-only bitmap and JPEG work) are not here.
 */
#include <jni.h>

#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define CHUNK(name) Java_com_facebook_imagepipeline_memory_NativeMemoryChunk_##name

static void *address(jlong value) {
    return (void *) (intptr_t) value;
}

/* A block of size bytes; an OutOfMemoryError when there is no memory for it. */
JNIEXPORT jlong JNICALL CHUNK(nativeAllocate)(JNIEnv *env, jclass type, jint size) {
    void *block = malloc((size_t) size);
    if (block == NULL) {
        jclass error = (*env)->FindClass(env, "java/lang/OutOfMemoryError");
        if (error != NULL) {
            (*env)->ThrowNew(env, error, "could not allocate native memory");
        }
        return 0;
    }
    return (jlong) (intptr_t) block;
}

JNIEXPORT void JNICALL CHUNK(nativeFree)(JNIEnv *env, jclass type, jlong block) {
    free(address(block));
}

/* count bytes from the block at from into array[offset ...] */
JNIEXPORT void JNICALL CHUNK(nativeCopyToByteArray)(JNIEnv *env, jclass type, jlong from, jbyteArray array,
                                                    jint offset, jint count) {
    (*env)->SetByteArrayRegion(env, array, offset, count, (const jbyte *) address(from));
}

/* count bytes from array[offset ...] into the block at to */
JNIEXPORT void JNICALL CHUNK(nativeCopyFromByteArray)(JNIEnv *env, jclass type, jlong to, jbyteArray array,
                                                      jint offset, jint count) {
    (*env)->GetByteArrayRegion(env, array, offset, count, (jbyte *) address(to));
}

JNIEXPORT void JNICALL CHUNK(nativeMemcpy)(JNIEnv *env, jclass type, jlong to, jlong from, jint count) {
    memmove(address(to), address(from), (size_t) count);
}

JNIEXPORT jbyte JNICALL CHUNK(nativeReadByte)(JNIEnv *env, jclass type, jlong from) {
    return *(const jbyte *) address(from);
}
