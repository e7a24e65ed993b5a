/*
 * Keeps a map in which each hash code maps to a chain of key-value pairs, and the chains sit in an
 * AVL-backed root keyed by that hash. put scans the key's chain for an equal key, drops any pair
 * found there, prepends the new pair and stores the chain back under the hash. It returns a new
 * HashChainMap built from the updated root and a recounted size.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class HashChainMap<K, V> {
    public static final HashChainMap<Object, Object> EMPTY;
    public final AvlRoot<ConsList<KeyValuePair<K, V>>> root;
    public final int size;

    static {
        AvlRoot avlRoot = AvlRoot.EMPTY;
        EMPTY = new HashChainMap(AvlRoot.EMPTY, 0);
    }

    public HashChainMap(AvlRoot<ConsList<KeyValuePair<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    public final HashChainMap<K, V> put(K k, V v) {
        int hashCode = k.hashCode();
        ConsList existingChain = this.root.map.get(hashCode);
        if(existingChain == null) {
            existingChain = ConsList.EMPTY;
        }

        // The chain length is taken before the old pair goes, so the size can be recounted. For
        // example, a 2-pair chain that already holds k gives 2 - 2 + 2, leaving the size
        // unchanged, while a new key gives 2 - 2 + 3, one more.
        int oldSize = existingChain.size;
        int foundIdx = 0;
        ConsList cursor = existingChain;
        // foundIdx ends as the index of the pair whose key equals k, or -1 when no pair in the
        // chain matches.
        while (true) {
            if (cursor == null || cursor.size <= 0) {
                foundIdx = -1;
                break;
            }
            if (((KeyValuePair) cursor.first).key.equals(k)) {
                break;
            }
            cursor = cursor.rest;
            foundIdx++;
        }

        if(foundIdx != -1) {
            if (foundIdx < 0 || foundIdx > existingChain.size) {
                throw new IndexOutOfBoundsException();
            }
            Object prevV;
            try {
                prevV = existingChain.subList(foundIdx).first;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(StringUtil.concat("Index: ", foundIdx));
            }
            existingChain = existingChain.minus(prevV);
        }

        KeyValuePair entry = new KeyValuePair<>(k, v);
        Objects.requireNonNull(existingChain);
        ConsList updatedChain = new ConsList<>(entry, existingChain);
        AvlRoot currentRoot = this.root;
        int keyHash = k.hashCode();
        LongKeyAvlMap newMap = currentRoot.map.put(keyHash, updatedChain);
        // A new AvlRoot is built only when the put returned a different map.
        if(newMap != currentRoot.map) {
            currentRoot = new AvlRoot(newMap);
        }

        return new HashChainMap(currentRoot, this.size - oldSize + updatedChain.size);
    }
}
