/*
 * Stand-in for the native library micoCrypto that com.lanvalix.common.util.Crypto loads (the library
 * itself is not in the tree). It is built for the machine it runs on by build.sh, with gcc and the
 * JDK's JNI headers, and does the real work with its own code (no other library):
 *
 *   getKey(context)            the key of the setting "key" (see below), for Crypto's AES signing
 *   getKey2(context, aid)      the key of the setting "key.<aid>"
 *   keyExchange(p, g, y)       Diffie-Hellman with the server's prime p, generator g and public value y
 *                              (unsigned big-endian numbers, as Crypto's caller AuthStepFirstHandler
 *                              passes them): picks a random secret x and returns
 *                                [len][g^x mod p][len][y^x mod p]
 *                              each number as its shortest unsigned big-endian bytes after a one-byte
 *                              length, which Crypto.extractPublicKeyByte / extractSharedKey read. p must
 *                              be odd and at most 255 bytes long; otherwise the answer is null.
 *   encrypt(context, data, key) AES-128-CBC with PKCS#7 padding and a zero IV, keyed with MD5(key): the
 *   decrypt(context, data, key) scheme NewCrypto uses with the same shared key. The data comes first and
 *                              the key second, as the caller (TextResponseHandler.signParams) passes
 *                              them. decrypt answers null for input that is not such a ciphertext.
 *
 * The keys come from a setting on this machine, never from this file: a key file named by the Java
 * system property "mico.crypto.keyfile", or else by the environment variable MICO_CRYPTO_KEYFILE. The
 * file holds lines "name=value"; "key" is getKey's value, "key.<aid>" getKey2's. Crypto uses a value's
 * UTF-8 bytes as an AES key, so a value is 16, 24 or 32 characters long. Without the setting or the
 * line, the answer is null.
 */
#define _POSIX_C_SOURCE 200809L

#include <jni.h>

#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ------------------------------------------------------------------------------------------------ */
/* Unsigned big numbers: little-endian arrays of 32-bit limbs, Montgomery multiplication.            */

#define MAX_BYTES 255
#define MAX_LIMBS ((MAX_BYTES + 3) / 4)

typedef struct {
    int n;                       /* limbs of the modulus */
    uint32_t p[MAX_LIMBS];       /* the odd modulus */
    uint32_t n0;                 /* -p^-1 mod 2^32 */
    uint32_t r2[MAX_LIMBS];      /* R^2 mod p, R = 2^(32n) */
} mont_ctx;

/* Big-endian bytes to n limbs; the bytes' value must fit. */
static void bn_from_bytes(uint32_t *a, int n, const uint8_t *buf, int len) {
    memset(a, 0, sizeof(uint32_t) * n);
    for (int i = 0; i < len; i++) {
        int bytePos = len - 1 - i; /* 0 = least significant */
        a[bytePos / 4] |= (uint32_t) buf[i] << (8 * (bytePos % 4));
    }
}

/* Shortest big-endian bytes of a; returns the count (0 for zero). */
static int bn_to_bytes(const uint32_t *a, int n, uint8_t *out) {
    int len = 0;
    int started = 0;
    for (int i = n * 4 - 1; i >= 0; i--) {
        uint8_t b = (uint8_t) (a[i / 4] >> (8 * (i % 4)));
        if (b != 0) {
            started = 1;
        }
        if (started) {
            out[len++] = b;
        }
    }
    return len;
}

static int bn_cmp(const uint32_t *a, const uint32_t *b, int n) {
    for (int i = n - 1; i >= 0; i--) {
        if (a[i] != b[i]) {
            return a[i] > b[i] ? 1 : -1;
        }
    }
    return 0;
}

/* a -= b; returns the borrow. */
static uint32_t bn_sub(uint32_t *a, const uint32_t *b, int n) {
    uint64_t borrow = 0;
    for (int i = 0; i < n; i++) {
        uint64_t d = (uint64_t) a[i] - b[i] - borrow;
        a[i] = (uint32_t) d;
        borrow = (d >> 63) & 1;
    }
    return (uint32_t) borrow;
}

/* r = a * b / R mod p (a, b < R; result < p). r may be a or b. */
static void mont_mul(const mont_ctx *m, uint32_t *r, const uint32_t *a, const uint32_t *b) {
    int n = m->n;
    uint32_t t[MAX_LIMBS + 2];
    memset(t, 0, sizeof(t));
    for (int i = 0; i < n; i++) {
        uint64_t c = 0;
        for (int j = 0; j < n; j++) {
            uint64_t s = (uint64_t) t[j] + (uint64_t) a[j] * b[i] + c;
            t[j] = (uint32_t) s;
            c = s >> 32;
        }
        uint64_t s = (uint64_t) t[n] + c;
        t[n] = (uint32_t) s;
        t[n + 1] = (uint32_t) (s >> 32);

        uint32_t q = t[0] * m->n0;
        s = (uint64_t) t[0] + (uint64_t) q * m->p[0];
        c = s >> 32;
        for (int j = 1; j < n; j++) {
            s = (uint64_t) t[j] + (uint64_t) q * m->p[j] + c;
            t[j - 1] = (uint32_t) s;
            c = s >> 32;
        }
        s = (uint64_t) t[n] + c;
        t[n - 1] = (uint32_t) s;
        t[n] = t[n + 1] + (uint32_t) (s >> 32);
    }
    if (t[n] != 0 || bn_cmp(t, m->p, n) >= 0) {
        bn_sub(t, m->p, n);
    }
    memcpy(r, t, sizeof(uint32_t) * n);
}

/* Sets up the context for an odd modulus of the given big-endian bytes; 0 on success. */
static int mont_init(mont_ctx *m, const uint8_t *pBytes, int pLen) {
    while (pLen > 0 && pBytes[0] == 0) {
        pBytes++;
        pLen--;
    }
    if (pLen == 0 || pLen > MAX_BYTES || (pBytes[pLen - 1] & 1) == 0 || (pLen == 1 && pBytes[0] < 5)) {
        return -1;
    }
    m->n = (pLen + 3) / 4;
    bn_from_bytes(m->p, m->n, pBytes, pLen);

    /* Newton's iteration for p^-1 mod 2^32, then negate. */
    uint32_t inv = 1;
    for (int i = 0; i < 5; i++) {
        inv *= 2 - m->p[0] * inv;
    }
    m->n0 = (uint32_t) (0 - inv);

    /* R^2 mod p by doubling 1, mod p, 64n times. */
    uint32_t x[MAX_LIMBS];
    memset(x, 0, sizeof(x));
    x[0] = 1;
    for (int i = 0; i < 64 * m->n; i++) {
        uint32_t carry = 0;
        for (int j = 0; j < m->n; j++) {
            uint32_t next = x[j] >> 31;
            x[j] = (x[j] << 1) | carry;
            carry = next;
        }
        if (carry || bn_cmp(x, m->p, m->n) >= 0) {
            bn_sub(x, m->p, m->n);
        }
    }
    memcpy(m->r2, x, sizeof(uint32_t) * m->n);
    return 0;
}

/* out = base^exp mod p, base given as big-endian bytes (any value below 2^(32n)). */
static int mont_exp(const mont_ctx *m, uint32_t *out, const uint8_t *base, int baseLen,
                    const uint8_t *exp, int expLen) {
    int n = m->n;
    while (baseLen > 0 && base[0] == 0) {
        base++;
        baseLen--;
    }
    if (baseLen > n * 4) {
        return -1;
    }
    uint32_t b[MAX_LIMBS], acc[MAX_LIMBS], one[MAX_LIMBS];
    bn_from_bytes(b, n, base, baseLen);
    memset(one, 0, sizeof(one));
    one[0] = 1;

    mont_mul(m, b, b, m->r2);     /* base in Montgomery form */
    mont_mul(m, acc, one, m->r2); /* 1 in Montgomery form */
    for (int i = 0; i < expLen; i++) {
        for (int bit = 7; bit >= 0; bit--) {
            mont_mul(m, acc, acc, acc);
            if ((exp[i] >> bit) & 1) {
                mont_mul(m, acc, acc, b);
            }
        }
    }
    mont_mul(m, out, acc, one);   /* back from Montgomery form */
    return 0;
}

static int random_bytes(uint8_t *buf, int len) {
    FILE *f = fopen("/dev/urandom", "rb");
    if (f == NULL) {
        return -1;
    }
    size_t got = fread(buf, 1, (size_t) len, f);
    fclose(f);
    return got == (size_t) len ? 0 : -1;
}

/* ------------------------------------------------------------------------------------------------ */
/* MD5 (RFC 1321).                                                                                   */

static uint32_t rotl32(uint32_t x, int c) {
    return (x << c) | (x >> (32 - c));
}

static void md5(const uint8_t *msg, size_t len, uint8_t digest[16]) {
    static const int shifts[4][4] = {{7, 12, 17, 22}, {5, 9, 14, 20}, {4, 11, 16, 23}, {6, 10, 15, 21}};
    uint32_t k[64];
    for (int i = 0; i < 64; i++) {
        k[i] = (uint32_t) floor(fabs(sin((double) (i + 1))) * 4294967296.0);
    }
    uint32_t h[4] = {0x67452301u, 0xefcdab89u, 0x98badcfeu, 0x10325476u};

    size_t total = ((len + 8) / 64 + 1) * 64;
    uint8_t *buf = calloc(total, 1);
    if (buf == NULL) {
        memset(digest, 0, 16);
        return;
    }
    memcpy(buf, msg, len);
    buf[len] = 0x80;
    uint64_t bits = (uint64_t) len * 8;
    for (int i = 0; i < 8; i++) {
        buf[total - 8 + i] = (uint8_t) (bits >> (8 * i));
    }

    for (size_t off = 0; off < total; off += 64) {
        uint32_t w[16];
        for (int i = 0; i < 16; i++) {
            const uint8_t *p = buf + off + 4 * i;
            w[i] = (uint32_t) p[0] | ((uint32_t) p[1] << 8) | ((uint32_t) p[2] << 16) | ((uint32_t) p[3] << 24);
        }
        uint32_t a = h[0], b = h[1], c = h[2], d = h[3];
        for (int i = 0; i < 64; i++) {
            uint32_t f;
            int g;
            if (i < 16) {
                f = (b & c) | (~b & d);
                g = i;
            } else if (i < 32) {
                f = (d & b) | (~d & c);
                g = (5 * i + 1) % 16;
            } else if (i < 48) {
                f = b ^ c ^ d;
                g = (3 * i + 5) % 16;
            } else {
                f = c ^ (b | ~d);
                g = (7 * i) % 16;
            }
            uint32_t tmp = d;
            d = c;
            c = b;
            b = b + rotl32(a + f + k[i] + w[g], shifts[i / 16][i % 4]);
            a = tmp;
        }
        h[0] += a;
        h[1] += b;
        h[2] += c;
        h[3] += d;
    }
    free(buf);
    for (int i = 0; i < 4; i++) {
        for (int j = 0; j < 4; j++) {
            digest[4 * i + j] = (uint8_t) (h[i] >> (8 * j));
        }
    }
}

/* ------------------------------------------------------------------------------------------------ */
/* AES-128 (FIPS 197), tables computed as the library loads.                                        */

static uint8_t sbox[256];
static uint8_t inv_sbox[256];

static uint8_t rotl8(uint8_t x, int s) {
    return (uint8_t) ((x << s) | (x >> (8 - s)));
}

static uint8_t xtime(uint8_t x) {
    return (uint8_t) ((x << 1) ^ ((x & 0x80) ? 0x1b : 0));
}

static uint8_t gmul(uint8_t a, uint8_t b) {
    uint8_t r = 0;
    while (b) {
        if (b & 1) {
            r ^= a;
        }
        a = xtime(a);
        b >>= 1;
    }
    return r;
}

__attribute__((constructor)) static void aes_init(void) {
    /* p runs over the powers of 3, q over the powers of 3^-1, so q is the inverse of p. */
    uint8_t p = 1, q = 1;
    do {
        p = (uint8_t) (p ^ xtime(p));
        q ^= (uint8_t) (q << 1);
        q ^= (uint8_t) (q << 2);
        q ^= (uint8_t) (q << 4);
        if (q & 0x80) {
            q ^= 0x09;
        }
        sbox[p] = (uint8_t) (q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4) ^ 0x63);
    } while (p != 1);
    sbox[0] = 0x63;
    for (int i = 0; i < 256; i++) {
        inv_sbox[sbox[i]] = (uint8_t) i;
    }
}

static void aes_expand_key(const uint8_t key[16], uint8_t rk[176]) {
    memcpy(rk, key, 16);
    uint8_t rcon = 1;
    for (int i = 16; i < 176; i += 4) {
        uint8_t t[4] = {rk[i - 4], rk[i - 3], rk[i - 2], rk[i - 1]};
        if (i % 16 == 0) {
            uint8_t first = t[0];
            t[0] = (uint8_t) (sbox[t[1]] ^ rcon);
            t[1] = sbox[t[2]];
            t[2] = sbox[t[3]];
            t[3] = sbox[first];
            rcon = xtime(rcon);
        }
        for (int j = 0; j < 4; j++) {
            rk[i + j] = (uint8_t) (rk[i - 16 + j] ^ t[j]);
        }
    }
}

/* The state is column-major: byte s[r + 4c] is row r of column c. */
static void add_round_key(uint8_t s[16], const uint8_t *rk) {
    for (int i = 0; i < 16; i++) {
        s[i] ^= rk[i];
    }
}

static void shift_rows(uint8_t s[16], int inverse) {
    uint8_t t[16];
    for (int r = 0; r < 4; r++) {
        for (int c = 0; c < 4; c++) {
            int from = inverse ? (c - r + 4) % 4 : (c + r) % 4;
            t[r + 4 * c] = s[r + 4 * from];
        }
    }
    memcpy(s, t, 16);
}

static void mix_columns(uint8_t s[16], int inverse) {
    for (int c = 0; c < 4; c++) {
        uint8_t *col = s + 4 * c;
        uint8_t a0 = col[0], a1 = col[1], a2 = col[2], a3 = col[3];
        if (!inverse) {
            col[0] = (uint8_t) (gmul(a0, 2) ^ gmul(a1, 3) ^ a2 ^ a3);
            col[1] = (uint8_t) (a0 ^ gmul(a1, 2) ^ gmul(a2, 3) ^ a3);
            col[2] = (uint8_t) (a0 ^ a1 ^ gmul(a2, 2) ^ gmul(a3, 3));
            col[3] = (uint8_t) (gmul(a0, 3) ^ a1 ^ a2 ^ gmul(a3, 2));
        } else {
            col[0] = (uint8_t) (gmul(a0, 14) ^ gmul(a1, 11) ^ gmul(a2, 13) ^ gmul(a3, 9));
            col[1] = (uint8_t) (gmul(a0, 9) ^ gmul(a1, 14) ^ gmul(a2, 11) ^ gmul(a3, 13));
            col[2] = (uint8_t) (gmul(a0, 13) ^ gmul(a1, 9) ^ gmul(a2, 14) ^ gmul(a3, 11));
            col[3] = (uint8_t) (gmul(a0, 11) ^ gmul(a1, 13) ^ gmul(a2, 9) ^ gmul(a3, 14));
        }
    }
}

static void aes_encrypt_block(const uint8_t rk[176], uint8_t s[16]) {
    add_round_key(s, rk);
    for (int round = 1; round <= 10; round++) {
        for (int i = 0; i < 16; i++) {
            s[i] = sbox[s[i]];
        }
        shift_rows(s, 0);
        if (round != 10) {
            mix_columns(s, 0);
        }
        add_round_key(s, rk + 16 * round);
    }
}

static void aes_decrypt_block(const uint8_t rk[176], uint8_t s[16]) {
    add_round_key(s, rk + 160);
    for (int round = 9; round >= 0; round--) {
        shift_rows(s, 1);
        for (int i = 0; i < 16; i++) {
            s[i] = inv_sbox[s[i]];
        }
        add_round_key(s, rk + 16 * round);
        if (round != 0) {
            mix_columns(s, 1);
        }
    }
}

/* ------------------------------------------------------------------------------------------------ */
/* Settings.                                                                                         */

/* The key file's path: system property mico.crypto.keyfile, else $MICO_CRYPTO_KEYFILE; malloc'd. */
static char *key_file_path(JNIEnv *env) {
    char *path = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                          "(Ljava/lang/String;)Ljava/lang/String;");
        if (getProperty != NULL) {
            jstring name = (*env)->NewStringUTF(env, "mico.crypto.keyfile");
            jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, name);
            (*env)->DeleteLocalRef(env, name);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
                value = NULL;
            }
            if (value != NULL) {
                const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
                if (chars != NULL) {
                    if (chars[0] != '\0') {
                        path = strdup(chars);
                    }
                    (*env)->ReleaseStringUTFChars(env, value, chars);
                }
                (*env)->DeleteLocalRef(env, value);
            }
        }
    }
    if (path == NULL) {
        const char *fromEnv = getenv("MICO_CRYPTO_KEYFILE");
        if (fromEnv != NULL && fromEnv[0] != '\0') {
            path = strdup(fromEnv);
        }
    }
    return path;
}

static char *trim(char *s) {
    while (*s == ' ' || *s == '\t') {
        s++;
    }
    size_t len = strlen(s);
    while (len > 0 && (s[len - 1] == ' ' || s[len - 1] == '\t' || s[len - 1] == '\r' || s[len - 1] == '\n')) {
        s[--len] = '\0';
    }
    return s;
}

/* The value of the named line of the key file, as a Java string, or null. */
static jstring read_setting(JNIEnv *env, const char *name) {
    char *path = key_file_path(env);
    if (path == NULL) {
        return NULL;
    }
    FILE *f = fopen(path, "r");
    free(path);
    if (f == NULL) {
        return NULL;
    }
    jstring result = NULL;
    char line[1024];
    while (result == NULL && fgets(line, sizeof(line), f) != NULL) {
        char *eq = strchr(line, '=');
        if (eq == NULL) {
            continue;
        }
        *eq = '\0';
        char *key = trim(line);
        char *value = trim(eq + 1);
        if (strcmp(key, name) == 0 && value[0] != '\0') {
            result = (*env)->NewStringUTF(env, value);
        }
    }
    fclose(f);
    return result;
}

/* ------------------------------------------------------------------------------------------------ */
/* JNI entry points of com.lanvalix.common.util.Crypto.                                              */

JNIEXPORT jstring JNICALL Java_com_lanvalix_common_util_Crypto_getKey(JNIEnv *env, jclass cls, jobject context) {
    return read_setting(env, "key");
}

JNIEXPORT jstring JNICALL Java_com_lanvalix_common_util_Crypto_getKey2(JNIEnv *env, jclass cls, jobject context,
                                                                        jstring aid) {
    if (aid == NULL) {
        return NULL;
    }
    const char *chars = (*env)->GetStringUTFChars(env, aid, NULL);
    if (chars == NULL) {
        return NULL;
    }
    size_t size = strlen(chars) + 5;
    char *name = malloc(size);
    jstring result = NULL;
    if (name != NULL) {
        snprintf(name, size, "key.%s", chars);
        result = read_setting(env, name);
        free(name);
    }
    (*env)->ReleaseStringUTFChars(env, aid, chars);
    return result;
}

/* The array's bytes, malloc'd (at least one byte allocated); *len gets the count. NULL if absent. */
static uint8_t *array_bytes(JNIEnv *env, jbyteArray array, int *len) {
    if (array == NULL) {
        return NULL;
    }
    *len = (*env)->GetArrayLength(env, array);
    uint8_t *buf = malloc((size_t) *len + 1);
    if (buf != NULL) {
        (*env)->GetByteArrayRegion(env, array, 0, *len, (jbyte *) buf);
    }
    return buf;
}

static jbyteArray new_array(JNIEnv *env, const uint8_t *bytes, int len) {
    jbyteArray array = (*env)->NewByteArray(env, len);
    if (array != NULL) {
        (*env)->SetByteArrayRegion(env, array, 0, len, (const jbyte *) bytes);
    }
    return array;
}

JNIEXPORT jbyteArray JNICALL Java_com_lanvalix_common_util_Crypto_keyExchange(JNIEnv *env, jclass cls,
                                                                              jbyteArray pArray, jbyteArray gArray,
                                                                              jbyteArray yArray) {
    int pLen = 0, gLen = 0, yLen = 0;
    uint8_t *p = array_bytes(env, pArray, &pLen);
    uint8_t *g = array_bytes(env, gArray, &gLen);
    uint8_t *y = array_bytes(env, yArray, &yLen);
    jbyteArray result = NULL;
    mont_ctx m;

    if (p != NULL && g != NULL && y != NULL && mont_init(&m, p, pLen) == 0) {
        uint8_t pMin[MAX_BYTES];
        int modLen = bn_to_bytes(m.p, m.n, pMin); /* significant bytes of p */
        /* The secret has one byte less than p, so it stays below p; it must be at least 2. */
        int xLen = modLen > 1 ? modLen - 1 : 1;
        uint8_t x[MAX_BYTES];
        int ok = 0;
        for (int tries = 0; tries < 8 && !ok; tries++) {
            if (random_bytes(x, xLen) != 0) {
                break;
            }
            for (int i = 0; i < xLen - 1; i++) {
                if (x[i] != 0) {
                    ok = 1;
                }
            }
            if (x[xLen - 1] > 1) {
                ok = 1;
            }
        }
        uint32_t pub[MAX_LIMBS], shared[MAX_LIMBS];
        if (ok && mont_exp(&m, pub, g, gLen, x, xLen) == 0 && mont_exp(&m, shared, y, yLen, x, xLen) == 0) {
            uint8_t out[2 + 2 * MAX_BYTES];
            int pubLen = bn_to_bytes(pub, m.n, out + 1);
            out[0] = (uint8_t) pubLen;
            int sharedLen = bn_to_bytes(shared, m.n, out + 2 + pubLen);
            out[1 + pubLen] = (uint8_t) sharedLen;
            result = new_array(env, out, 2 + pubLen + sharedLen);
        }
        memset(x, 0, sizeof(x));
    }
    free(p);
    free(g);
    free(y);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_lanvalix_common_util_Crypto_encrypt(JNIEnv *env, jclass cls, jobject context,
                                                                          jbyteArray dataArray, jbyteArray keyArray) {
    int dataLen = 0, keyLen = 0;
    uint8_t *data = array_bytes(env, dataArray, &dataLen);
    uint8_t *key = array_bytes(env, keyArray, &keyLen);
    jbyteArray result = NULL;
    if (data != NULL && key != NULL) {
        uint8_t aesKey[16], rk[176], iv[16];
        md5(key, (size_t) keyLen, aesKey);
        aes_expand_key(aesKey, rk);
        memset(iv, 0, sizeof(iv));

        int pad = 16 - dataLen % 16;
        int outLen = dataLen + pad;
        uint8_t *out = malloc((size_t) outLen);
        if (out != NULL) {
            memcpy(out, data, (size_t) dataLen);
            memset(out + dataLen, pad, (size_t) pad);
            for (int off = 0; off < outLen; off += 16) {
                for (int i = 0; i < 16; i++) {
                    out[off + i] ^= iv[i];
                }
                aes_encrypt_block(rk, out + off);
                memcpy(iv, out + off, 16);
            }
            result = new_array(env, out, outLen);
            free(out);
        }
        memset(rk, 0, sizeof(rk));
    }
    free(data);
    free(key);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_lanvalix_common_util_Crypto_decrypt(JNIEnv *env, jclass cls, jobject context,
                                                                          jbyteArray dataArray, jbyteArray keyArray) {
    int dataLen = 0, keyLen = 0;
    uint8_t *data = array_bytes(env, dataArray, &dataLen);
    uint8_t *key = array_bytes(env, keyArray, &keyLen);
    jbyteArray result = NULL;
    if (data != NULL && key != NULL && dataLen > 0 && dataLen % 16 == 0) {
        uint8_t aesKey[16], rk[176], iv[16], block[16];
        md5(key, (size_t) keyLen, aesKey);
        aes_expand_key(aesKey, rk);
        memset(iv, 0, sizeof(iv));

        for (int off = 0; off < dataLen; off += 16) {
            memcpy(block, data + off, 16);
            aes_decrypt_block(rk, data + off);
            for (int i = 0; i < 16; i++) {
                data[off + i] ^= iv[i];
            }
            memcpy(iv, block, 16);
        }
        int pad = data[dataLen - 1];
        int valid = pad >= 1 && pad <= 16;
        for (int i = 0; valid && i < pad; i++) {
            if (data[dataLen - 1 - i] != pad) {
                valid = 0;
            }
        }
        if (valid) {
            result = new_array(env, data, dataLen - pad);
        }
        memset(rk, 0, sizeof(rk));
    }
    free(data);
    free(key);
    return result;
}
