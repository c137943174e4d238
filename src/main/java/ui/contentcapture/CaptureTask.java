/*
 * Runnable that performs one of two actions selected by classId. Case 0 runs a content-capture
 * sync on an AndroidContentCaptureManager. When the manager's d() is true, it passes the root
 * semantics node to h and f, then walks the current node map from b(). For each node it compares
 * the first text value with the per-node snapshot in q and reports new or changed text through g.
 * It then rebuilds q from the latest nodes and replaces the root snapshot r. Any other classId
 * passes the target to b.r_2.a.
 */
package ui.contentcapture;

import B.p_2;

import f2.q_2;

import j.j_2;
import j.w_2;

import t0.d1_2;
import t0.e1_2;

import z0.l_2;
import z0.o_2;
import z0.r_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class CaptureTask implements Runnable {
    /**
     * Selects the branch in run. Value 0 requires the target to be an
     * AndroidContentCaptureManager, and any other value requires a b.r_2.
     */
    public final int classId;
    public final Object target;

    public CaptureTask(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                {
                    AndroidContentCaptureManager androidContentCaptureManager = (AndroidContentCaptureManager) this.target;
                    // Nothing below runs when d() returns false, so q, r and s are left as they
                    // were.
                    if (androidContentCaptureManager.d()) {
                        androidx.compose.ui.platform.a_2 androidComposeView = androidContentCaptureManager.d;
                        androidComposeView.v(true);
                        // h and f receive the previous root snapshot r, which is replaced only at
                        // the end of this block.
                        androidContentCaptureManager.h(androidComposeView.getSemanticsOwner().a(), androidContentCaptureManager.r);
                        androidContentCaptureManager.f(androidComposeView.getSemanticsOwner().a(), androidContentCaptureManager.r);
                        j_2 currentNodes = androidContentCaptureManager.b();
                        int[] keys = currentNodes.b;
                        long[] metadata = currentNodes.a;
                        int lastGroup = metadata.length - 2;
                        w_2<d1_2> pendingNodes = androidContentCaptureManager.q;
                        // Visits every occupied slot of the map's 8-slot metadata groups.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The masked value equals the negative literal,
                                // 0x8080808080808080, only when every byte of the group has its
                                // top bit set and the next bit clear, so such groups are skipped
                                // whole.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The last group scans 7 slots and the others 8. With
                                    // lastGroup=2, the shift term is 0 for groups 0 and 1 and 1
                                    // for group 2, giving 8, 8 and 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A low metadata byte below 128 marks an occupied slot,
                                        // whose key sits at index group*8+slot. The shift at the
                                        // end of each step moves the next slot's byte into place.
                                        if ((word & 0xffL) < 128L) {
                                            int nodeKey = keys[(group << 3) + slot];
                                            d1_2 nodeSnapshot = pendingNodes.c(nodeKey);
                                            e1_2 nodeEntry = (e1_2) currentNodes.c(nodeKey);
                                            o_2 semanticsNode;
                                            if (nodeEntry != null) {
                                                semanticsNode = nodeEntry.a;
                                            } else {
                                                semanticsNode = null;
                                            }
                                            // Every key read from the map is expected to have an
                                            // entry. A key without one ends in p_2.q with a
                                            // message and throw null.
                                            if (semanticsNode == null) {
                                                p_2.q("no value for specified key");
                                                throw null;
                                            }
                                            l_2 config = semanticsNode.d;
                                            int id = semanticsNode.g;
                                            LinkedHashMap properties = config.d;
                                            // A node with no earlier snapshot always has its text
                                            // reported. When the text list is absent,
                                            // String.valueOf turns the null into the string
                                            // "null".
                                            if (nodeSnapshot == null) {
                                                for (Map.Entry entry : config) {
                                                    Object key = entry.getKey();
                                                    z0.w_2<List<B0.b_2>> textKey = r_2.u;
                                                    if (Intrinsics.areEqual(key, textKey)) {
                                                        Object value = properties.get(textKey);
                                                        if (value == null) {
                                                            value = null;
                                                        }
                                                        List list = (List) value;
                                                        androidContentCaptureManager.g(id, String.valueOf(list != null ? (B0.b_2) q_2.H(list) : null));
                                                    }
                                                }
                                            } else {
                                                for (Map.Entry entry2 : config) {
                                                    z0.w_2 key = (z0.w_2) entry2.getKey();
                                                    z0.w_2<List<B0.b_2>> textKey = r_2.u;
                                                    // For a known node, the first text value is taken
                                                    // from both the snapshot and the current properties,
                                                    // and g is called only when they differ. Equal
                                                    // texts, including both absent, produce no call.
                                                    if (Intrinsics.areEqual(key, textKey)) {
                                                        Object previousValue = nodeSnapshot.a.d.get(textKey);
                                                        if (previousValue == null) {
                                                            previousValue = null;
                                                        }
                                                        List previousList = (List) previousValue;
                                                        B0.b_2 previousText = previousList != null ? (B0.b_2) q_2.H(previousList) : null;
                                                        Object currentValue = properties.get(textKey);
                                                        if (currentValue == null) {
                                                            currentValue = null;
                                                        }
                                                        List list = (List) currentValue;
                                                        B0.b_2 currentText;
                                                        if (list != null) {
                                                            currentText = (B0.b_2) q_2.H(list);
                                                        } else {
                                                            currentText = null;
                                                        }
                                                        if (!Intrinsics.areEqual(previousText, currentText)) {
                                                            androidContentCaptureManager.g(id, String.valueOf(currentText));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final group scans fewer than 8 slots, so this exit
                                    // happens after the last group has been visited.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The comparison pass must finish before this reset and the refill below,
                        // so that it reads the snapshots stored by the previous run rather than
                        // the current state.
                        pendingNodes.d();
                        j_2 latestNodes = androidContentCaptureManager.b();
                        int[] latestKeys = latestNodes.b;
                        Object[] objArr = latestNodes.c;
                        long[] latestMetadata = latestNodes.a;
                        int length = latestMetadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = latestMetadata[i];
                                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        if ((j & 0xffL) < 128L) {
                                            int i4 = (i << 3) + i3;
                                            int nodeKey = latestKeys[i4];
                                            e1_2 nodeEntry = (e1_2) objArr[i4];
                                            // Every current node gets a fresh d1_2 snapshot under
                                            // its key, built from the same b() result, which the
                                            // next run compares against.
                                            pendingNodes.i(nodeKey, new d1_2(nodeEntry.a, androidContentCaptureManager.b()));
                                        }
                                        j >>= 8;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The root snapshot is replaced last, and s is cleared once the sync has
                        // completed.
                        androidContentCaptureManager.r = new d1_2(androidComposeView.getSemanticsOwner().a(), androidContentCaptureManager.b());
                        androidContentCaptureManager.s = false;
                    }
                    return;
                }
            default:
                b.r_2.a((b.r_2) this.target);
                return;
        }
    }
}
