/*
 * Keeps an ordered list of PlaylistEntry objects, each wrapping one media source, and turns that
 * list into a combined timeline. Each entry's windowOffset is the sum of wrapper.o.p() over all
 * entries before it. addMediaSources and removeMediaSources shift the offsets of later entries as
 * they go, and buildTimeline recomputes every offset before it builds a g1_2 from the list and the
 * shuffle order. While enabled is true, adding an entry registers it, which stores a
 * MediaSourceRecord and attaches an EventRelay, and removing an entry unregisters it once it has
 * no active callbacks. EventRelay maps each child event to playlist-level indices and posts it to
 * playbackHandler.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import app.callback.a1_2;
import app.callback.b1_2;
import app.callback.g1_2;
import app.callback.h0_2;
import app.callback.u0_2;
import app.callback.v0_2;
import app.callback.w0_2;
import app.callback.x0_2;
import app.callback.y0;
import app.callback.z0_2;
import w1.n_2;
import w1.p_2;

public final class PlaylistManager {
    public final r1.h0_2 analyticsCollector;
    public final PlaylistHost host;
    /**
     * Passed to each wrapper's g at registration; the value in the field at that moment is what is
     * handed over, so later changes do not reach entries already registered.
     */
    public o1.u_2 transferListener;
    /**
     * Replaced by addMediaSources only when its list is non-empty, and handed to g1_2 by
     * buildTimeline.
     */
    public w1.g0_2 shuffleOrder;
    /**
     * Read only for emptiness, in addMediaSources: when it is empty, a newly registered entry goes
     * into idleEntries instead of having l called on its source.
     */
    public final IdentityHashMap<w1.t_2, PlaylistEntry> entryBySource;

    /**
     * Maps each entry's uid to the entry; add and remove keep it in step with entries.
     */
    public final HashMap entryByUid;
    public final ArrayList entries;

    public final r1.a_2 meter;
    public final m1.k_2 playbackHandler;

    /**
     * Holds the source, listener and relay for each registered entry, so unregisterEntry can
     * detach exactly what registerEntry attached.
     */
    public final HashMap<PlaylistEntry, MediaSourceRecord> recordByEntry;
    public final HashSet idleEntries;
    /**
     * Defaults to false. Until it is set, add and remove only update the list, the maps and the
     * offsets, and do not register or unregister sources.
     */
    public boolean enabled;

    /**
     * Inserts the list starting at index, which must lie between 0 and the current size or
     * ArrayList.add throws. Example: with A (p() = 2, offset 0) and B (p() = 3, offset 2),
     * inserting C (p() = 4) at 1 gives C the offset 0 + 2 = 2 from A and shifts B by 4 to 6, and
     * then C goes in at position 1. Each new entry is inserted before the next is handled, so the
     * next entry takes its offset from the one just added. An empty list leaves the shuffle order
     * unchanged and only rebuilds the timeline.
     */
    public final j1.j0_2 addMediaSources(int index, List<PlaylistEntry> list, w1.g0_2 newShuffleOrder) {
        if (!list.isEmpty()) {
            this.shuffleOrder = newShuffleOrder;
            for (int position = index; position < list.size() + index; position++) {
                PlaylistEntry playlistEntry = list.get(position - index);
                ArrayList arrayList = this.entries;
                if (position > 0) {
                    PlaylistEntry previousEntry = (PlaylistEntry) arrayList.get(position - 1);
                    n_2 previousTimeline = previousEntry.wrapper.o;
                    int previousOffset = previousEntry.windowOffset;
                    int p = previousTimeline.p() + previousOffset;
                    playlistEntry.windowOffset = p;
                } else {
                    playlistEntry.windowOffset = 0;
                }
                // Clears state left from any earlier time the entry was in the list, so a
                // reinserted entry starts not removed and with no active callbacks.
                playlistEntry.removed = false;
                playlistEntry.activeCallbacks.clear();
                int shift = playlistEntry.wrapper.o.p();
                // Later entries are shifted before the insert, so the new entry's own offset is
                // not shifted.
                for (int later = position; later < arrayList.size(); later++) {
                    ((PlaylistEntry) arrayList.get(later)).windowOffset += shift;
                }
                arrayList.add(position, playlistEntry);
                Object uid = playlistEntry.uid;
                this.entryByUid.put(uid, playlistEntry);
                if (this.enabled) {
                    registerEntry(playlistEntry);
                    if (this.entryBySource.isEmpty()) {
                        this.idleEntries.add(playlistEntry);
                    } else {
                        MediaSourceRecord mediaSourceRecord = this.recordByEntry.get(playlistEntry);
                        if (mediaSourceRecord != null) {
                            w1.u_2 source = mediaSourceRecord.mediaSourceManager;
                            w1.u_2.c_2 caller = mediaSourceRecord.sourceListener;
                            source.l(caller);
                        }
                    }
                }
            }
        }
        return buildTimeline();
    }

    /**
     * Recomputes every offset from zero in list order, so after this call each offset equals the
     * sum of p() over the entries before it. With no entries it returns j1.j0_2.q and leaves the
     * offsets untouched.
     */
    public final j1.j0_2 buildTimeline() {
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty()) {
            return j1.j0_2.q;
        }
        int offset = 0;
        for (int position = 0; position < arrayList.size(); position++) {
            PlaylistEntry playlistEntry = (PlaylistEntry) arrayList.get(position);
            playlistEntry.windowOffset = offset;
            offset += playlistEntry.wrapper.o.p();
        }
        return new g1_2(arrayList, this.shuffleOrder);
    }

    /**
     * Releases only entries that have no active callbacks: l is called on the entry's source if a
     * record exists, and the entry leaves the set through the iterator, which avoids a
     * ConcurrentModificationException. Entries that still hold callbacks stay for a later call.
     */
    public final void releaseIdleEntries() {
        Iterator it = this.idleEntries.iterator();
        while (it.hasNext()) {
            PlaylistEntry playlistEntry = (PlaylistEntry) it.next();
            if (playlistEntry.activeCallbacks.isEmpty()) {
                MediaSourceRecord mediaSourceRecord = this.recordByEntry.get(playlistEntry);
                if (mediaSourceRecord != null) {
                    w1.u_2 source = mediaSourceRecord.mediaSourceManager;
                    w1.u_2.c_2 caller = mediaSourceRecord.sourceListener;
                    source.l(caller);
                }
                it.remove();
            }
        }
    }

    /**
     * Does nothing unless the entry is both marked removed and free of active callbacks. The entry
     * must have been registered, because the record taken from recordByEntry is used without a
     * null check. The source then receives c with the listener, then o and j with the relay, and
     * finally the entry leaves idleEntries.
     */
    public final void unregisterEntry(PlaylistEntry playlistEntry) {
        if (playlistEntry.removed && playlistEntry.activeCallbacks.isEmpty()) {
            MediaSourceRecord mediaSourceRecord = this.recordByEntry.remove(playlistEntry);
            w1.u_2.c_2 caller = mediaSourceRecord.sourceListener;
            w1.u_2 source = mediaSourceRecord.mediaSourceManager;
            source.c(caller);
            EventRelay eventRelay = mediaSourceRecord.eventRelay;
            source.o(eventRelay);
            source.j(eventRelay);
            this.idleEntries.remove(playlistEntry);
        }
    }

    /**
     * Stores the record first, then attaches the same EventRelay through m and i, each on its own
     * handler. The last step calls g with the listener, the transfer listener and the analytics
     * collector.
     */
    public final void registerEntry(PlaylistEntry playlistEntry) {
        w1.r_2 wrapper = playlistEntry.wrapper;
        v0_2 caller = new v0_2(this);
        EventRelay eventRelay = new EventRelay(playlistEntry);
        this.recordByEntry.put(playlistEntry, new MediaSourceRecord(wrapper, caller, eventRelay));
        // Event handlers run on the current thread's looper, or the main looper if there is none.
        Looper looper = Looper.myLooper();
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper, null);
        wrapper.m(handler, eventRelay);
        Looper looper2 = Looper.myLooper();
        Handler handler2 = new Handler(looper2 == null ? Looper.getMainLooper() : looper2, null);
        wrapper.i(handler2, eventRelay);
        wrapper.g(caller, this.transferListener, this.analyticsCollector);
    }

    /**
     * Removes indices from to - 1 down to from, so each removal leaves the indices still to be
     * removed unchanged: from = 1, to = 3 removes index 2 and then index 1. Each removed entry's
     * p() value is subtracted from the offset of every entry after it. An entry that still has
     * active callbacks is only marked removed and keeps its record, because unregisterEntry skips
     * it.
     */
    public final void removeMediaSources(int from, int to) {
        for (int position = to - 1; position >= from; position--) {
            ArrayList arrayList = this.entries;
            PlaylistEntry playlistEntry = (PlaylistEntry) arrayList.remove(position);
            Object uid = playlistEntry.uid;
            this.entryByUid.remove(uid);
            int shift = -playlistEntry.wrapper.o.p();
            for (int later = position; later < arrayList.size(); later++) {
                ((PlaylistEntry) arrayList.get(later)).windowOffset += shift;
            }
            playlistEntry.removed = true;
            if (this.enabled) {
                unregisterEntry(playlistEntry);
            }
        }
    }

    /**
     * Receives one entry's child-source events, maps them to playlist coordinates and posts each
     * one to playbackHandler through j. Every handler drops the event when resolveWindowAndPeriod
     * returns null.
     */
    public final class EventRelay implements w1.v_2, t1.f_2 {
        public final PlaylistEntry entry;

        public EventRelay(PlaylistEntry entry) {
            this.entry = entry;
        }

        @Override
        public final void B(int i, w1.u_2.b_2 periodId, w1.s_2 data) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new androidx.emoji2.text.f_2(this, pair, data, 1));
            }
        }

        @Override
        public final void D(int i, w1.u_2.b_2 periodId, p_2 info, w1.s_2 data) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new w0_2(this, pair, info, data, 0));
            }
        }

        @Override
        public final void J(int i, w1.u_2.b_2 periodId) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new androidx.activity.o(this, 1, pair));
            }
        }

        @Override
        public final void L(int i, w1.u_2.b_2 periodId, int messageType) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new androidx.activity.k_2(this, pair, messageType));
            }
        }

        @Override
        public final void O(int i, w1.u_2.b_2 periodId, p_2 info, w1.s_2 data) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new x0_2(this, pair, info, data, 0));
            }
        }

        @Override
        public final void Q(int i, w1.u_2.b_2 periodId, Exception exception) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new a1_2(this, pair, exception, 0));
            }
        }

        @Override
        public final void S(int i, w1.u_2.b_2 periodId) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new b1_2(this, 0, pair));
            }
        }

        /**
         * With a null periodId, only the window index is shifted: i = 1 with windowOffset 5 gives
         * 6 and a null id. Otherwise the first active callback whose d equals periodId.d yields a
         * new id, made by calling a on periodId with a pair of the entry's uid and periodId's a
         * field. When no callback matches, null is returned and the event is dropped.
         */
        public final Pair<Integer, w1.u_2.b_2> resolveWindowAndPeriod(int i, w1.u_2.b_2 periodId) {
            PlaylistEntry playlistEntry = this.entry;
            w1.u_2.b_2 resolvedId = null;

            if (periodId != null) {
                int index = 0;
                for (;;) {
                    if (index >= playlistEntry.activeCallbacks.size()) break;
                    w1.u_2.b_2 candidate = (w1.u_2.b_2) playlistEntry.activeCallbacks.get(index);
                    if (candidate.d == periodId.d) {
                        Pair pair = Pair.create(playlistEntry.uid, periodId.a);
                        resolvedId = periodId.a(pair);
                        break;
                    } else {
                        index++;
                    }
                }
                if (resolvedId == null) return null;
            }
            return Pair.create(i + playlistEntry.windowOffset, resolvedId);
        }

        @Override
        public final void d0(int i, w1.u_2.b_2 periodId, p_2 info, w1.s_2 data, IOException error, boolean corrupted) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new z0_2(this, pair, info, data, error, corrupted, 0));
            }
        }

        @Override
        public final void i0(int i, w1.u_2.b_2 periodId) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new h0_2(this, 1, pair));
            }
        }

        @Override
        public final void l0(int i, w1.u_2.b_2 periodId, p_2 info, w1.s_2 data) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new y0(this, pair, info, data, 0));
            }
        }

        @Override
        public final void m0(int i, w1.u_2.b_2 periodId) {
            Pair<Integer, w1.u_2.b_2> pair = resolveWindowAndPeriod(i, periodId);
            if (pair != null) {
                PlaylistManager.this.playbackHandler.j(new d0.e(this, 1, pair));
            }
        }
    }

    /**
     * Groups what registerEntry attached so that unregisterEntry can detach it. The constructor
     * takes the concrete w1.r_2 and v0_2 and stores them as their wider types.
     */
    public static final class MediaSourceRecord {
        public final w1.u_2 mediaSourceManager;
        public final w1.u_2.c_2 sourceListener;
        public final EventRelay eventRelay;

        public MediaSourceRecord(w1.r_2 mediaSourceManager, v0_2 sourceListener, EventRelay eventRelay) {
            this.mediaSourceManager = mediaSourceManager;
            this.sourceListener = sourceListener;
            this.eventRelay = eventRelay;
        }
    }

    /**
     * One playlist item. Its uid is a new Object, so it equals only itself and no two entries
     * share one. PlaylistManager manages windowOffset and removed, and activeCallbacks holds the
     * period ids that resolveWindowAndPeriod matches against.
     */
    public static final class PlaylistEntry implements u0_2 {
        public final w1.r_2 wrapper;
        public final ArrayList activeCallbacks;
        public final Object uid;
        public int windowOffset;
        public boolean removed;

        public PlaylistEntry(w1.u_2 mediaSource, boolean forceLazy) {
            this.wrapper = new w1.r_2(mediaSource, forceLazy);
            this.activeCallbacks = new ArrayList();
            this.uid = new Object();
        }

        @Override
        public final Object a() {
            return this.uid;
        }

        @Override
        public final j1.j0_2 b() {
            return this.wrapper.o;
        }
    }

    public interface PlaylistHost {}

    /**
     * Starts with a new w1.g0_2.a_2 shuffle order and empty collections; enabled stays false and
     * transferListener stays null until they are set.
     */
    public PlaylistManager(PlaylistHost host, r1.a_2 meter, m1.k_2 handler, r1.h0_2 analytics) {
        this.analyticsCollector = analytics;
        this.host = host;
        this.shuffleOrder = new w1.g0_2.a_2();
        this.entryBySource = new IdentityHashMap();
        this.entryByUid = new HashMap();
        this.entries = new ArrayList();
        this.meter = meter;
        this.playbackHandler = handler;
        this.recordByEntry = new HashMap();
        this.idleEntries = new HashSet();
    }
}
