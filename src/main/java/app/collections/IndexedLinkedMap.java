/*
 * Adds a HashMap from key to node, so put, remove, contains and getEntry use a hash lookup instead
 * of a walk, while ordering and iterator notification stay in the parent.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class IndexedLinkedMap<K, V> extends DoublyLinkedMap<K, V> {
  private final HashMap<K, Node<K, V>> nodeIndex = new HashMap<>();

  public boolean contains(K key) {
    return nodeIndex.containsKey(key);
  }

  protected Node<K, V> findNode(K key) {
    return nodeIndex.get(key);
  }

  public V put(K key, V value) {
    Node<K, V> node = findNode(key);
    if (node != null) {
      return node.value;
    }
    // appendNode leaves the index alone, so the returned node is indexed here.
    nodeIndex.put(key, appendNode(key, value));
    return null;
  }

  public V remove(K key) {
    // super.remove finds the node through the overridden findNode, so the key may leave the index
    // only afterwards.
    V value = super.remove(key);
    nodeIndex.remove(key);
    return value;
  }

  public Map.Entry<K, V> getEntry(K eventId) {
    if (contains(eventId)) {
      return nodeIndex.get(eventId);
    } else {
      return null;
    }
  }
}
