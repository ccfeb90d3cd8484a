/*
 * Packs several small callbacks into one ActionHandler. The kind field picks the branch of invoke,
 * index, payload and context carry that branch's inputs cast to the types it expects, and invoke's
 * argument is the object the callback acts on. Branch 0 places a BowlObject at a peck spot, 1
 * reacts to a comment load-more result, 2 moves a spawn tag's entries into an owner, 3 turns ski
 * track events into sounds and animations, 4 draws a slide, and the default starts a walk for the
 * grandpa actor. Branches return Unit.INSTANCE, apart from the null returns in branch 1.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import rs.core.MpLoggerKt;
import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ContextualTaskRunner implements ActionHandler {
    /** Selects which branch of {@link #invoke} runs. */
    public final int kind;

    /**
     * Its meaning depends on kind: a peck-spot index, an adapter position, an index compared with
     * the spawn request and the tag's values, an animation index offset by one, a cap on the slide
     * count, or the walk request's index.
     */
    public final int index;

    /**
     * Cast per branch to PeckSpot[], CommentItem, SpawnRequest, GrandpaSkiScript, SlideScript or
     * MultiRoleHolder; a kind that does not match its payload fails with a ClassCastException.
     */
    public final Object payload;

    /**
     * The second per-branch input: a Vector2, CommentsHolder, SpawnableTag, animation name String,
     * SlideFrame or SkiSetup.
     */
    public final Object context;

    /**
     * Builds a runner that always takes branch 0; peckSpots must have an entry at index.
     */
    public ContextualTaskRunner(int index, PeckSpot[] peckSpots, Vector2 position) {
        this.kind = 0;
        this.index = index;
        this.payload = peckSpots;
        this.context = position;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        boolean z10;
        String str2 = null;
        switch (this.kind) {
            case 0:
                // values[0] and values[1] are the base world X and Z that the spot offsets are
                // added to; for example, base (10, 4) with offsets (2, -1) puts the object at X
                // 12, Z 3.
                float[] fArr = ((Vector2) this.context).values;
                BowlObject bowlObject = (BowlObject) obj;
                bowlObject.getClass();
                bowlObject.setVisible(true);
                int i10 = this.index;
                // Spot 0 plays the idle crouch and every other spot plays the peck animation, each
                // on the spot's own layer.
                boolean z11 = i10 == 0;
                PeckSpot peckSpot = ((PeckSpot[]) this.payload)[i10];
                if (z11) {
                    str2 = "idle/crou";
                } else {
                    str2 = "peck/default";
                }
                bowlObject.setAnimation(0, peckSpot.layer, str2);
                bowlObject.setDirection(peckSpot.direction);
                bowlObject.setWorldX(fArr[0] + peckSpot.offsetX);
                bowlObject.setWorldZ(fArr[1] + peckSpot.offsetZ);
                return Unit.INSTANCE;
            case 1:
                CommentItem commentItem = (CommentItem) this.payload;
                CommentsHolder commentsHolder = (CommentsHolder) this.context;
                JobScope jobScope = (JobScope) obj;
                jobScope.getClass();
                MpLoggerKt.p("CommentsFragment", "onLoadMore: " + jobScope);
                // Status 1 marks the item loaded and only refreshes its row. Any other status
                // marks it not loaded, refreshes the row, and then rebuilds the item's node in its
                // list.
                if (jobScope.status == 1) {
                    commentItem.loaded = true;
                    RecyclerView.Adapter gVar = commentsHolder.adapter;
                    // A null adapter is passed to Preconditions.fail with the field name; if that
                    // returns, throw null raises a NullPointerException.
                    if (gVar != null) {
                        gVar.notifyItemChanged(this.index);
                    } else {
                        Preconditions.fail("commentsAdapter");
                        throw null;
                    }
                } else {
                    commentItem.loaded = false;
                    RecyclerView.Adapter gVar2 = commentsHolder.adapter;
                    if (gVar2 != null) {
                        gVar2.notifyItemChanged(this.index);
                        CommentsAdapter commentsAdapter = commentsHolder.adapter;
                        if (commentsAdapter != null) {
                            CommentItem item = commentsAdapter.getItem(this.index);
                            item.getClass();
                            CommentNode node = item.node;
                            CommentNode list = item.list;
                            // With an existing node, the position is 0 for the list head,
                            // otherwise one more than its index in items, or -1 when it is absent.
                            // For example, a node at items index 2 gives 3 and is reinserted at
                            // index 2.
                            if (node != null) {
                                if (list != null) {
                                    ArrayList items = list.items;
                                    int i11;
                                    if (node == list.head) {
                                        i11 = 0;
                                    } else {
                                        i11 = items.indexOf(node);
                                        if (i11 >= 0) {
                                            i11 = i11 + 1;
                                        } else {
                                            i11 = -1;
                                        }
                                    }
                                    // A fresh CommentNode is stored on the item before insertion,
                                    // so item.node refers to the node that is actually placed in
                                    // the list.
                                    list.removeItem(node);
                                    CommentNode commentNode = new CommentNode(item);
                                    item.node = commentNode;
                                    // A position larger than the current size appends instead of
                                    // inserting; the new node is attached only after it has been
                                    // placed.
                                    if (i11 > items.size()) {
                                        list.addLast(commentNode);
                                    } else {
                                        list.insertAt(i11 - 1, commentNode);
                                    }
                                    commentNode.attach();
                                } else {
                                    // Both paths need the list; a null list reports an error and
                                    // makes invoke return null instead of Unit.
                                    Errors.report("Required value was null.");
                                    return null;
                                }
                            } else if (list != null) {
                                int i11 = list.indexOfItem(item);
                                list.removeItem(item);
                                CommentNode commentNode2 = new CommentNode(item);
                                item.node = commentNode2;
                                if (i11 > list.items.size()) {
                                    list.addLast(commentNode2);
                                } else {
                                    list.insertAt(i11 - 1, commentNode2);
                                }
                                commentNode2.attach();
                            } else {
                                Errors.report("Required value was null.");
                                return null;
                            }
                        } else {
                            Preconditions.fail("commentsAdapter");
                            throw null;
                        }
                    } else {
                        Preconditions.fail("commentsAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SpawnRequest spawnRequest = (SpawnRequest) this.payload;
                SpawnableTag spawnableTag = (SpawnableTag) this.context;
                ObjectOwner objectOwner = (ObjectOwner) obj;
                // Runs only when the request carries this index as cpuIndex, carries this same
                // tag, and the owner is an OwnerHost; otherwise nothing changes.
                if (spawnRequest.cpuIndex == this.index && Preconditions.equal(spawnableTag, spawnRequest.tag) && (objectOwner instanceof OwnerHost)) {
                    long[] jArr = spawnableTag.metadata;
                    // length is the index of the last metadata group to scan; when there are fewer
                    // than two words, the loop is skipped.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i12 = 0;
                        while (true) {
                            long j10 = jArr[i12];
                            // a metadata group whose bytes are not all empty or deleted
                            if (((~j10 << 7) & j10 & -9187201950435737472L) != -9187201950435737472L) {
                                // Scans 8 slots per group, except 7 in the group at index length,
                                // after which the outer loop stops.
                                int i14 = 8 - ((~(i12 - length)) >>> 31);
                                for (int i15 = 0; i15 < i14; i15++) {
                                    // Only slots whose low byte is below 128 are handled; the word
                                    // is shifted right by one byte per slot so that the next
                                    // slot's byte comes to the bottom.
                                    if ((255 & j10) < 128) {
                                        // The slot index is group * 8 + position, which indexes
                                        // both keys and values; for example, group 1, byte 3 gives
                                        // slot 11.
                                        int i16 = (i12 << 3) + i15;
                                        Object obj2 = spawnableTag.keys[i16];
                                        // Entries whose stored value differs from this index are
                                        // attached to the host's entries. For an Entity, it is
                                        // also dropped from derivedEntries when entries does not
                                        // contain it, and taken out of the request's group.
                                        if (spawnableTag.values[i16] != this.index) {
                                            z10 = true;
                                        } else {
                                            z10 = false;
                                        }
                                        if (z10) {
                                            OwnerHost ownerHost = (OwnerHost) objectOwner;
                                            StateFactory.attachEntry(ownerHost.entries, obj2, spawnRequest);
                                            if (obj2 instanceof Entity) {
                                                Entity entity = (Entity) obj2;
                                                if (!ownerHost.entries.contains(entity)) {
                                                    StateFactory.detachEntry(ownerHost.derivedEntries, entity);
                                                }
                                                ObjectGroup objectGroup = spawnRequest.group;
                                                if (objectGroup != null) {
                                                    objectGroup.remove(obj2);
                                                }
                                            }
                                        }
                                        // Only the moved slots are removed from the tag; entries
                                        // whose value equals this index stay.
                                        if (z10) {
                                            spawnableTag.remove(i16);
                                        }
                                    }
                                    j10 >>= 8;
                                }
                                if (i14 != 8) {
                                    break;
                                }
                            }
                            if (i12 == length) {
                                break;
                            }
                            i12++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                GrandpaSkiScript grandpaSkiScript = (GrandpaSkiScript) this.payload;
                String str3 = (String) this.context;
                TrackEvent trackEvent = (TrackEvent) obj;
                trackEvent.getClass();
                int type = trackEvent.getType();
                String name = trackEvent.getName();
                // Type 5 events named ski_long or ski_short play the matching village sound; any
                // other name plays nothing.
                if (type == 5) {
                    if (Preconditions.equal(name, "ski_long")) {
                        str = "village/ski_long.ogg";
                    } else if (Preconditions.equal(name, "ski_short")) {
                        str = "village/ski_short.ogg";
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        AudioPlayer.play(grandpaSkiScript.getContext(), str, 1.0f, 2);
                    }
                }
                // This is checked separately from type 5: a type 4 event starts the animation
                // named by context at index - 1, so index 1 plays at 0.
                if (trackEvent.getType() == 4) {
                    grandpaSkiScript.playAnimation(this.index - 1, str3);
                }
                return Unit.INSTANCE;
            case 4:
                SlideScript slideScript = (SlideScript) this.payload;
                SlideFrame slideFrame = (SlideFrame) this.context;
                SlideRenderer slideRenderer = (SlideRenderer) obj;
                // A negative count is treated as 0, and index is capped at the count; for example,
                // 5 slides with index 3 give -3, and with index 9 give -5.
                int size = slideScript.timeline.source.getCount();
                if (size < 0) {
                    size = 0;
                }
                int i17 = this.index;
                if (size <= i17) {
                    i17 = size;
                }
                int i18 = -i17;
                // The negative offset goes into the first argument normally and into the second
                // when reversed, with the other argument 0: count 5 and index 3 draw (-3, 0), or
                // (0, -3) when reversed.
                if (slideScript.reversed) {
                    size = 0;
                } else {
                    size = i18;
                }
                if (!slideScript.reversed) {
                    i18 = 0;
                }
                // The renderer's drawing flag is set to true just for the drawSlide call.
                slideRenderer.drawing = true;
                SlideRenderer.drawSlide(slideRenderer, slideFrame, size, i18);
                slideRenderer.drawing = false;
                return Unit.INSTANCE;
            default:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.payload;
                SkiSetup skiSetup = (SkiSetup) this.context;
                ((BowlObject) obj).getClass();
                // payload.primary must be a VillageArena; its grandpa is reset and given the
                // sport2 cloth skin before the walk starts.
                VillageArena villageArena = (VillageArena) multiRoleHolder.primary;
                villageArena.getGrandpa().reset();
                villageArena.getGrandpa().setClothSkin("cloth/sport2");
                MovingActor grandpa = villageArena.getGrandpa();
                // The walk request takes the setup's endValue and this runner's index, and
                // runScriptCopy runs it on the grandpa.
                WalkRequest walkRequest = new WalkRequest(new TaskVariant(skiSetup, 1));
                walkRequest.endValue = skiSetup.endValue;
                walkRequest.index = this.index;
                HandCarrierActor.runScriptCopy(grandpa, walkRequest);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind selects the branch, so payload and context must match the types
     * that branch casts them to.
     */
    public ContextualTaskRunner(Object payload, int index, Object context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
        this.context = context;
    }

    /**
     * Same as the other general constructor, with context and index swapped in the parameter list.
     */
    public ContextualTaskRunner(Object payload, Object context, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.index = index;
    }
}
