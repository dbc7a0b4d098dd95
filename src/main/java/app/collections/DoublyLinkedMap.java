/*
 * Keeps key-value entries in insertion order on a doubly linked chain of nodes, with head as the
 * eldest and tail as the newest. put appends only keys not already present, found by a scan from
 * head. remove unlinks a node, but first notifies every registered iterator so it can keep walking
 * past the removed entry. iterator(), descendingIterator() and mutableIterator() all register
 * their iterator as such a listener. Equality compares entries pairwise in order.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class DoublyLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
  /**
   * Iterators are weak keys with a dummy Boolean value, so registering one does not keep it alive;
   * once collected it drops out of the set remove() notifies.
   */
  private final WeakHashMap<RemovalListener<K, V>, Boolean> removalListeners =
      new WeakHashMap<>();
  /**
   * Node count, raised by appendNode and lowered by remove, so size() never walks the chain.
   */
  private int count = 0;
  /**
   * Eldest node; head and tail are null together exactly when the map is empty.
   */
  Node<K, V> head;
  private Node<K, V> tail;

  public Map.Entry<K, V> getEldest() {
    return head;
  }

  /**
   * Linear scan comparing each node's key with key.equals; returns the first match, or null when
   * the walk runs past the tail, so cost grows with size.
   */
  protected Node<K, V> findNode(K key) {
    Node<K, V> curr = head;
    while (curr != null) {
      if (curr.key.equals(key)) {
        break;
      }
      curr = curr.next;
    }
    return curr;
  }

  public Iterator<Map.Entry<K, V>> descendingIterator() {
    // Starts at tail and ends at head; DescendingIterator swaps next and prev so the shared
    // NodeIterator walk runs backwards.
    DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
    removalListeners.put(iterator, false);
    return iterator;
  }

  /**
   * EntryIterator reads head only on its first next() and then follows live links, so entries
   * appended after it was created are still reached.
   */
  public EntryIterator mutableIterator() {
    EntryIterator iterator = new EntryIterator();
    removalListeners.put(iterator, false);
    return iterator;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DoublyLinkedMap)) {
      return false;
    }
    DoublyLinkedMap<K, V> other = (DoublyLinkedMap<K, V>) obj;
    // Different counts return false without walking either chain.
    if (this.size() != other.size()) {
      return false;
    }
    Iterator<Map.Entry<K, V>> iterator1 = this.iterator();
    Iterator<Map.Entry<K, V>> iterator2 = other.iterator();
    while (iterator1.hasNext() && iterator2.hasNext()) {
      Map.Entry<K, V> next1 = iterator1.next();
      Object next2 = iterator2.next();
      // Node.equals matches only when both key and value are equal.
      if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
        return false;
      }
    }
    // True only if both iterators ran out at the same step.
    return !(iterator1.hasNext() || iterator2.hasNext());
  }

  public Map.Entry<K, V> getNewest() {
    return tail;
  }

  /**
   * Links a new node after tail without checking for duplicates, so callers look the key up first;
   * returns the node so a subclass can index it.
   */
  Node<K, V> appendNode(K key, V value) {
    Node<K, V> node = new Node<>(key, value);
    count++;
    if (tail == null) {
      head = node;
      tail = node;
    } else {
      tail.next = node;
      node.prev = tail;
      tail = node;
    }
    return node;
  }

  /**
   * Sum of entry hashes, so maps holding equal entries in the same order get equal hashes.
   */
  public int hashCode() {
    int hash = 0;
    for (Map.Entry<K, V> entry : this) {
      hash += entry.hashCode();
    }
    return hash;
  }

  /**
   * An existing key keeps its old value and position and that value is returned; a new key becomes
   * the newest entry and null is returned.
   */
  public V put(K key, V value) {
    Node<K, V> node = findNode(key);
    if (node != null) {
      return node.value;
    }
    appendNode(key, value);
    return null;
  }

  @Override public Iterator<Map.Entry<K, V>> iterator() {
    ForwardIterator<K, V> iterator = new ForwardIterator<>(head, tail);
    removalListeners.put(iterator, false);
    return iterator;
  }

  public V remove(K key) {
    Node<K, V> node = findNode(key);
    if (node == null) {
      return null;
    }

    count--;
    // Listeners run before any link changes, so they can still follow node.prev and node.next to
    // step off the removed node.
    if (!removalListeners.isEmpty()) {
      for (RemovalListener<K, V> listener : removalListeners.keySet()) {
        listener.onRemove(node);
      }
    }

    // Bypass the node from both sides: a null prev means it was head, a null next means it was
    // tail, and removing the only node clears both.
    Node<K, V> p = node.prev;
    if (p == null) {
      head = node.next;
    } else {
      p.next = node.next;
    }
    Node<K, V> n = node.next;
    if (n == null) {
      tail = p;
    } else {
      n.prev = p;
    }
    // Clearing the links detaches the node, so an entry a caller still holds no longer leads into
    // the chain.
    node.next = null;
    node.prev = null;
    return node.value;
  }

  public int size() {
    return count;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    Iterator<Map.Entry<K, V>> iterator = this.iterator();
    while (iterator.hasNext()) {
      sb.append(iterator.next().toString());
      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  /**
   * Read-only entry: key and value are final and setValue throws; equals and hashCode call methods
   * on both, so both must be non-null.
   */
  static class Node<K, V> implements Map.Entry<K, V> {
    Node<K, V> next;
    Node<K, V> prev;
    final K key;
    final V value;

    Node(K key, V value) {
      this.key = key;
      this.value = value;
    }

    @Override public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Node)) {
        return false;
      }
      Node<K, V> kvNode = (Node<K, V>) obj;
      return key.equals(kvNode.key) && value.equals(kvNode.value);
    }

    @Override public K getKey() {
      return key;
    }

    @Override public V getValue() {
      return value;
    }

    @Override public int hashCode() {
      return key.hashCode() ^ value.hashCode();
    }

    @Override public V setValue(V v) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override public String toString() {
      return key + "=" + value;
    }
  }

  /**
   * Follows next links from start to end inclusive; predecessor steps back along prev when the end
   * node is removed.
   */
  static class ForwardIterator<K, V> extends NodeIterator<K, V> {
    ForwardIterator(Node<K, V> start, Node<K, V> end) {
      super(start, end);
    }

    @Override Node<K, V> predecessor(Node<K, V> node) {
      return node.prev;
    }

    @Override Node<K, V> successor(Node<K, V> node) {
      return node.next;
    }
  }

  /**
   * Same walk with next and prev swapped, so it starts at tail and moves toward head.
   */
  private static class DescendingIterator<K, V> extends NodeIterator<K, V> {

    DescendingIterator(Node<K, V> start, Node<K, V> end) {
      super(start, end);
    }

    @Override Node<K, V> predecessor(Node<K, V> node) {
      return node.next;
    }

    @Override Node<K, V> successor(Node<K, V> node) {
      return node.prev;
    }
  }

  /**
   * Tracks the node last returned; when that node is removed, onRemove steps current back to its
   * prev, so the next call to next() lands on the removed node's successor.
   */
  public class EntryIterator extends RemovalListener<K, V>
      implements Iterator<Map.Entry<K, V>> {
    private Node<K, V> current;
    private boolean first = true;

    EntryIterator() {
    }

    @Override void onRemove(Node<K, V> node) {
      if (node == current) {
        current = current.prev;
        // If the removed node was head, first becomes true again and the next call restarts from
        // the new head.
        first = current == null;
      }
    }

    @Override public Map.Entry<K, V> next() {
      if (first) {
        first = false;
        current = head;
      } else {
        // Past the last node next() returns null rather than throwing.
        current = current != null ? current.next : null;
      }
      return current;
    }

    @Override public boolean hasNext() {
      // Before the first next(), any non-empty map has a next entry; after it, only if the last
      // returned node has a successor.
      return first ? head != null : current != null && current.next != null;
    }

  }

  /**
   * Shared walk toward end using successor: next holds the node to return, end the last one to
   * return, and onRemove moves either one when its node is removed.
   */
  private static abstract class NodeIterator<K, V> extends RemovalListener<K, V>
      implements Iterator<Map.Entry<K, V>> {
    Node<K, V> end;
    Node<K, V> next;

    NodeIterator(Node<K, V> start, Node<K, V> end) {
      this.end = end;
      next = start;
    }

    abstract Node<K, V> predecessor(Node<K, V> node);

    abstract Node<K, V> successor(Node<K, V> node);

    private Node<K, V> computeNext() {
      // Reaching end, or an end cleared by onRemove, finishes the walk; an empty map starts with
      // both null, so hasNext is false at once.
      if (next == end || end == null) {
        return null;
      }
      return successor(next);
    }

    @Override public void onRemove(Node<K, V> node) {
      // A removed node that is both the pending next and the end leaves nothing to visit, so both
      // are cleared.
      if ((end == node) && (node == next)) {
        next = null;
        end = null;
      }
      // For a forward walk over A, B, C with next at B, removing C moves end back to B, so B is
      // still returned and the walk then stops.
      if (end == node) {
        end = predecessor(end);
      }
      if (next == node) {
        next = computeNext();
      }
    }

    /**
     * Returns the pending node and computes its successor now; past the end it returns null rather
     * than throwing.
     */
    @Override public Map.Entry<K, V> next() {
      Node<K, V> node = next;
      next = computeNext();
      return node;
    }

    @Override public boolean hasNext() {
      return next != null;
    }
  }

  /**
   * Base for anything remove() must notify; onRemove runs while the node still has its prev and
   * next links.
   */
  public static abstract class RemovalListener<K, V> {
    abstract void onRemove(Node<K, V> node);
  }
}
