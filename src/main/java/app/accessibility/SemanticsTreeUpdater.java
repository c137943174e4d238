/*
 * While ContentCaptureManager is enabled, this Runnable diffs the current semantics tree against
 * the last stored one and reports text changes. It first runs diffNodes and diffRemoved on the
 * root. It then walks the map returned by buildSnapshot and compares each node's r_2.u text with
 * the copy kept in previousStates, calling sendTextChange for new nodes and for changed text. Only
 * after that are previousStates refilled and lastState replaced, so every comparison sees the
 * prior pass; finally pending is cleared.
 */
package app.accessibility;

import B0.J_2;

import c2.q_2;

import kotlin.jvm.internal.Intrinsics;

import t0.Z0_2;
import t0.a1_2;

import z0.o_2;
import z0.r_2;
import z0.w_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SemanticsTreeUpdater implements Runnable {
    public final ContentCaptureManager host;

    public SemanticsTreeUpdater(ContentCaptureManager host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ContentCaptureManager manager = this.host;
        // When the manager is disabled nothing runs, pending keeps its value and the stored state
        // is left as it was.
        if (manager.isEnabled()) {
            manager.view.v(true);
            manager.diffNodes(manager.view.getSemanticsOwner().a(), manager.lastState);
            manager.diffRemoved(manager.view.getSemanticsOwner().a(), manager.lastState);
            j.i_2 current = manager.buildSnapshot();
            int[] keys = current.b;
            long[] metadata = current.a;
            // Both walks use the same layout: metadata packs one control byte per slot, eight per
            // long, and length is the index of the last word scanned.
            int length = metadata.length - 2;
            if (length >= 0) {
                int index = 0;
                while (true) {
                    long word = metadata[index];
                    // A word that fails this mask test is skipped without reading its bytes.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // shift is 8 for every word but the last. There index equals length, ~0
                        // >>> 31 is 1, and only 7 bytes are read. For example, with length 1, word
                        // 0 reads 8 bytes and word 1 reads 7, then the loop stops.
                        int shift = 8 - ((~(index - length)) >>> 31);
                        for (int n = 0; n < shift; n++) {
                            // A control byte below 128 marks an occupied slot. Its slot index is
                            // the word index times 8 plus the byte position, so word 2, byte 3
                            // gives slot 19.
                            if ((word & 255) < 128) {
                                int keyIndex = (index << 3) + n;
                                int key = keys[keyIndex];
                                Z0_2 previous = manager.previousStates.c(key);
                                a1_2 nodeHolder = (a1_2) current.c(key);
                                o_2 node = nodeHolder != null ? nodeHolder.a : null;
                                // Every snapshot key is expected to have a holder with a node;
                                // otherwise J_2.C is called and the pass ends with an exception.
                                if (node == null) {
                                    J_2.C("no value for specified key");
                                    throw null;
                                }
                                z0.l_2 config = node.d;
                                int nodeId = node.g;
                                LinkedHashMap properties = config.d;
                                // A node absent from previousStates is new, so each r_2.u entry in
                                // its configuration is sent without a comparison.
                                if (previous == null) {
                                    Iterator iterator = config.iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        if (Intrinsics.areEqual(entry.getKey(), r_2.u)) {
                                            Object item = properties.get(r_2.u);
                                            if (item == null) item = null;
                                            List texts = (List) item;
                                            manager.sendTextChange(nodeId, String.valueOf(texts != null ? (B0.b_2) q_2.F(texts) : null));
                                        }
                                    }
                                } else {
                                    Iterator iterator = config.iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        w_2 propertyKey = (w_2) entry.getKey();
                                        if (Intrinsics.areEqual(propertyKey, r_2.u)) {
                                            Object oldItem = previous.a.d.get(r_2.u);
                                            if (oldItem == null) oldItem = null;
                                            List oldTexts = (List) oldItem;
                                            B0.b_2 oldText = oldTexts != null ? (B0.b_2) q_2.F(oldTexts) : null;
                                            Object newItem = properties.get(r_2.u);
                                            if (newItem == null) newItem = null;
                                            List newTexts = (List) newItem;
                                            B0.b_2 newText = newTexts != null ? (B0.b_2) q_2.F(newTexts) : null;
                                            // For a known node, text is sent only when the q_2.F
                                            // values from the old and new r_2.u lists differ, with
                                            // a missing list counting as null.
                                            if (!Intrinsics.areEqual(oldText, newText)) {
                                                manager.sendTextChange(nodeId, String.valueOf(newText));
                                            }
                                        }
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (shift != 8) break;
                    }
                    if (index == length) break;
                    index++;
                }
            }
            // Refilling runs only after all comparisons, so each node was checked against the
            // previous pass and not against the state being written.
            manager.previousStates.d();
            j.i_2 nodes = manager.buildSnapshot();
            int[] keyArray = nodes.b;
            Object[] allNodes = nodes.c;
            long[] metaWord = nodes.a;
            int slots = metaWord.length - 2;
            if (slots >= 0) {
                int index = 0;
                while (true) {
                    long word = metaWord[index];
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        int shift = 8 - ((~(index - slots)) >>> 31);
                        for (int n = 0; n < shift; n++) {
                            if ((word & 255) < 128) {
                                int nodeIndex = (index << 3) + n;
                                int nodeKey = keyArray[nodeIndex];
                                a1_2 holder = (a1_2) allNodes[nodeIndex];
                                // Each occupied slot is stored under its key, paired with a fresh
                                // buildSnapshot result.
                                manager.previousStates.i(nodeKey, new Z0_2(holder.a, manager.buildSnapshot()));
                            }
                            word >>= 8;
                        }
                        if (shift != 8) break;
                    }
                    if (index == slots) break;
                    index++;
                }
            }
            // lastState keeps the current root for the next diffNodes and diffRemoved calls.
            manager.lastState = new Z0_2(manager.view.getSemanticsOwner().a(), manager.buildSnapshot());
            manager.pending = false;
        }
    }
}
