/*
 * Collects dragon lair positions as world generation places matching features, moves them into
 * each level's persistent index in bounded batches, and answers staff searches from that index.
 * record fills the shared pendingPositions map, keyed by dimension, lair type and variant, and
 * tick drains it into DragonLairIndexSavedData. search reads and extends a per-stack history so
 * each use reports a lair not yet given, then sends a waypoint, a chat link and any nearby dragon
 * deaths.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.hp.ice_and_fire_dragon_seeking_staff.Config;
import org.hp.ice_and_fire_dragon_seeking_staff.item.DragonLairType;
import org.hp.ice_and_fire_dragon_seeking_staff.network.DragonSeekingStaffNetwork;

public final class DragonLairIndexService {
    private static final String SEARCH_HISTORY_TAG = "SearchedLairs";
    /**
     * Both the map and its value sets are concurrent structures, so record can add positions while
     * tick drains sets and drops emptied keys.
     */
    private static final Map<PendingKey, Set<Long>> pendingPositions = new ConcurrentHashMap<>();
    private static final int POSITIONS_PER_TICK = 256;

    private DragonLairIndexService() {
    }

    /**
     * Drops anything still pending and calls DragonLairIndexSavedData.get on each level from
     * m_129785_, so every level's index is obtained at start rather than on first search.
     */
    public static void initialize(MinecraftServer server) {
        pendingPositions.clear();
        for (ServerLevel level : server.m_129785_()) {
            DragonLairIndexSavedData.get(level);
        }
    }

    public static void reset() {
        pendingPositions.clear();
    }

    /**
     * Resolves the feature's registry id and compares it with placedFeatureId for every type and
     * variant pair. The first match queues origin's long form and stops; features with no id or no
     * match are ignored. compute creates the set on first use, and duplicate positions collapse
     * within it.
     */
    public static void record(ServerLevel level, PlacedFeature placedFeature, BlockPos origin) {
        Registry<PlacedFeature> registry = level.m_5962_().m_175515_(Registry.f_194567_);
        ResourceLocation featureId = registry.m_7981_(placedFeature);
        if (featureId == null) {
            return;
        }
        for (DragonLairType type : DragonLairType.values()) {
            for (DragonLairType.Variant variant : DragonLairType.Variant.values()) {
                if (type.placedFeatureId(variant).equals(featureId)) {
                    PendingKey key = new PendingKey(level.m_46472_(), type, variant);
                    pendingPositions.compute(key, (ignored, set) -> {
                        set = set == null ? ConcurrentHashMap.newKeySet() : set;
                        set.add(origin.m_121878_());
                        return set;
                    });
                    return;
                }
            }
        }
    }

    /**
     * Each key handles at most POSITIONS_PER_TICK positions per call, so a key holding 600
     * positions empties over three calls (256, 256, 88). processed is counted before the check, so
     * the 257th element breaks untouched.
     */
    public static void tick(MinecraftServer server) {
        for (Map.Entry<PendingKey, Set<Long>> entry : pendingPositions.entrySet()) {
            PendingKey key = entry.getKey();
            ServerLevel level = server.m_129880_(key.dimension());
            if (level == null) {
                continue;
            }
            Set<Long> positions = entry.getValue();
            DragonLairIndexSavedData data = DragonLairIndexSavedData.get(level);
            int processed = 0;
            for (Long packedPosition : positions) {
                if (processed++ >= POSITIONS_PER_TICK) {
                    break;
                }
                // Only the call that actually removed the value adds it, so each position reaches
                // the index once even if the set changes mid-iteration.
                if (positions.remove(packedPosition)) {
                    data.add(key.type(), key.variant(), packedPosition);
                }
            }
            // record may refill the set between isEmpty and computeIfPresent; returning null only
            // when the set is still empty removes the key without losing those positions.
            if (positions.isEmpty()) {
                // Atomic with the compute in record.
                pendingPositions.computeIfPresent(key, (ignored, set) -> set.isEmpty() ? null : set);
            }
        }
    }

    /**
     * History lives on the stack under SearchedLairs, then the dimension id, then a long array
     * named like FIRE_UNDERGROUND. Positions in it are excluded from findNearest, so repeated uses
     * move on to lairs not yet reported.
     */
    public static void search(ServerPlayer player, ItemStack stack, DragonLairType type, DragonLairType.Variant variant) {
        Set<Long> searchedPositions = new HashSet<>();
        CompoundTag stackTag = stack.m_41783_();
        String dimensionKey = player.m_9236_().m_46472_().m_135782_().toString();
        String variantKey = type.name() + "_" + variant.name();
        if (stackTag != null) {
            CompoundTag historyTag = stackTag.m_128469_(SEARCH_HISTORY_TAG);
            for (long position : historyTag.m_128469_(dimensionKey).m_128467_(variantKey)) {
                searchedPositions.add(position);
            }
        }

        Optional<BlockPos> nearest = DragonLairIndexSavedData.get(player.m_9236_())
                .findNearest(type, variant, player.m_20183_(), searchedPositions);
        // With an empty index, or every position already in the history, the player gets not_found
        // and the stack is left unchanged.
        if (nearest.isEmpty()) {
            player.m_213846_(Component.m_237110_(
                    "message.ice_and_fire_dragon_seeking_staff.not_found",
                    Component.m_237115_(type.translationKey()),
                    Component.m_237115_(variant.translationKey())
            ));
            return;
        }

        BlockPos position = nearest.get();
        CompoundTag writableStackTag = stack.m_41784_();
        CompoundTag historyTag = writableStackTag.m_128469_(SEARCH_HISTORY_TAG);
        CompoundTag dimensionTag = historyTag.m_128469_(dimensionKey);
        long[] oldPositions = dimensionTag.m_128467_(variantKey);
        // Appends rather than replaces: a two-position history becomes three elements ending in
        // the new one. Each tag is put back, so the chain exists even on a stack that had no tag.
        long[] newPositions = Arrays.copyOf(oldPositions, oldPositions.length + 1);
        newPositions[oldPositions.length] = position.m_121878_();
        dimensionTag.m_128388_(variantKey, newPositions);
        historyTag.m_128365_(dimensionKey, dimensionTag);
        writableStackTag.m_128365_(SEARCH_HISTORY_TAG, historyTag);

        DragonSeekingStaffNetwork.sendWaypoint(player, position, type, variant);

        BlockPos origin = player.m_20183_();
        // Distance is horizontal only; the long casts keep the subtraction from overflowing int.
        // For example deltaX 300 and deltaZ 400 give 500.
        long deltaX = (long) position.m_123341_() - origin.m_123341_();
        long deltaZ = (long) position.m_123343_() - origin.m_123343_();
        long distance = Math.round(Math.sqrt((double) deltaX * deltaX + (double) deltaZ * deltaZ));
        ServerLevel targetLevel = player.m_9236_();
        int teleportY = position.m_123342_();
        // For underground lairs the teleport Y comes from the MOTION_BLOCKING_NO_LEAVES heightmap
        // at the lair's column, requesting that chunk first when the level check fails. Chunk
        // coordinates are block coordinates shifted right by 4, so x = -17 maps to chunk -2. The
        // heightmap value replaces the lair's Y only when it exceeds m_141937_.
        if (variant == DragonLairType.Variant.UNDERGROUND) {
            if (!targetLevel.m_46805_(position)) {
                targetLevel.m_6522_(position.m_123341_() >> 4, position.m_123343_() >> 4, ChunkStatus.f_62326_, true);
            }
            int heightmapY = targetLevel.m_6924_(
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, position.m_123341_(), position.m_123343_());
            if (heightmapY > targetLevel.m_141937_()) {
                teleportY = heightmapY;
            }
        }
        // The chat text shows the lair's own Y while the command uses teleportY, so the two can
        // differ underground; SUGGEST_COMMAND only fills the chat box.
        String teleportCommand = "/tp @s " + position.m_123341_() + " " + teleportY + " " + position.m_123343_();
        Component clickablePosition = Component.m_237113_(position.m_123341_() + ", " + position.m_123342_() + ", " + position.m_123343_())
                .m_130938_(style -> style
                        .m_131140_(ChatFormatting.AQUA)
                        .m_131162_(true)
                        .m_131142_(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, teleportCommand))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237115_("message.ice_and_fire_dragon_seeking_staff.teleport_hint")
                        )));
        player.m_213846_(Component.m_237110_(
                "message.ice_and_fire_dragon_seeking_staff.found",
                Component.m_237115_(type.translationKey()),
                Component.m_237115_(variant.translationKey()),
                clickablePosition,
                distance
        ));
        // Deaths are looked up around the lair's X and Z, not the player's, and the summary plus
        // one line per record are sent only when at least one is found.
        int detectionRange = Config.DEAD_DRAGON_DETECTION_RANGE.get();
        List<DragonDeathIndexSavedData.DragonDeathRecord> nearbyDeaths =
                DragonDeathIndexSavedData.get(player.m_9236_())
                        .findNear(position.m_123341_(), position.m_123343_(), detectionRange);
        if (!nearbyDeaths.isEmpty()) {
            player.m_213846_(Component.m_237110_(
                    "message.ice_and_fire_dragon_seeking_staff.dead_dragon_summary",
                    detectionRange,
                    nearbyDeaths.size()
            ));
            for (DragonDeathIndexSavedData.DragonDeathRecord death : nearbyDeaths) {
                player.m_213846_(Component.m_237110_(
                        "message.ice_and_fire_dragon_seeking_staff.dead_dragon_detail",
                        Component.m_237115_(death.type().translationKey()),
                        death.stage(),
                        death.y()
                ));
            }
        }
    }

    /**
     * Record equality over all three components lets record merge positions for the same
     * dimension, type and variant into one pending set.
     */
    private record PendingKey(
            ResourceKey<Level> dimension,
            DragonLairType type,
            DragonLairType.Variant variant
    ) {
    }
}
