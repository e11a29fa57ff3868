/*
 * Hooks PlacedFeature's m_226368_ so each position it places at is reported to
 * DragonLairIndexService.record when the method returns true. The redirect fills a per-thread list
 * that the return hook reads and then clears.
 */
package org.hp.ice_and_fire_dragon_seeking_staff.mixin;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import org.hp.ice_and_fire_dragon_seeking_staff.data.DragonLairIndexService;

@Mixin(PlacedFeature.class)
public abstract class PlacedFeatureMixin {
	private static final ThreadLocal<List<BlockPos>> PLACED_POSITIONS = new ThreadLocal<>();

	@Redirect(method = "m_226368_", at = @At(value = "INVOKE", target = "Ljava/util/stream/Stream;forEach(Ljava/util/function/Consumer;)V"))
	private void rememberPositions(Stream<BlockPos> positions, Consumer<BlockPos> placer) {
		// peek keeps feeding each position to the original consumer; toList forces the stream
		// before the list is stored.
		PLACED_POSITIONS.set(positions.peek(placer).toList());
	}

	@Inject(method = "m_226368_", at = @At("RETURN"))
	private void recordPositions(PlacementContext context, RandomSource random, BlockPos origin, CallbackInfoReturnable<Boolean> callback) {
		if (callback.getReturnValueZ()) {
			PLACED_POSITIONS.get().forEach(position -> DragonLairIndexService.record(context.m_191831_().m_6018_(), (PlacedFeature) (Object) this, position));
		}
		// Cleared whether or not the result was true, so no list outlives the call.
		PLACED_POSITIONS.remove();
	}
}
