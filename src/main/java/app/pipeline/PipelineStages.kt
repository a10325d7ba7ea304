/*
 * Keeps a query reference with an ordered list of stages, applies those stages locally one after
 * another to a list of values, and builds the protobuf request for the same stages. The stage list
 * is copied once, on first use, and that copy drives evaluation, serialization, equality and
 * toString.
 */
package app.pipeline

import app.config.PipelineConfig
import app.evaluation.EvaluationContext
import app.model.QueryTarget
import app.proto.Pipeline
import app.proto.PipelineRequest
import app.proto.Stage
import app.query.QueryRef
import app.version2.LibraryRegistry
import app.stage.PipelineStage
import app.stage.StageUtils

/**
 * A query reference together with its ordered list of pipeline stages.
 */
class PipelineStages(
    val queryRef: QueryRef<*>,
    private val serializer: LibraryRegistry?,
    private val stages: ArrayList<PipelineStage>,
    config: PipelineConfig?
) {
    /**
     * Once this copy is taken, later changes to the stages ArrayList are not seen.
     */
    private val stagesCache = lazy {
        stages.toList()
    }

    /**
     * Each stage receives the previous stage's output and one shared EvaluationContext; with no
     * stages, the input list is returned unchanged.
     */
    fun applyStages(list: List<Any?>): List<Any?> {
        val context = EvaluationContext(this)
        var query = list
        getStages().forEach {
            query = it.apply(context, query)
        }
        return query
    }

    fun getStages(): List<PipelineStage> = stagesCache.value

    fun toPipelineProto(): PipelineRequest {
        val requestBuilder = PipelineRequest.newBuilder()
        val pipelineBuilder = Pipeline.newBuilder()
        // Stages keep their order; their arguments are serialized with serializer, which may be
        // null.
        val protoStages = getStages().map { stage ->
            val name = stage.name
            val argsList = stage.arguments(serializer)
            val stageBuilder = Stage.newBuilder()
            stageBuilder.setName(name)
            for (arg in argsList) {
                stageBuilder.addArgs(arg)
            }
            StageUtils.convert(stageBuilder::putOptions)
            stageBuilder.build()
        }
        pipelineBuilder.addAllStages(protoStages)
        requestBuilder.setPipeline(pipelineBuilder.build())
        return requestBuilder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PipelineStages &&
            (queryRef.target as QueryTarget) == (other.queryRef.target as QueryTarget) &&
            getStages() == other.getStages()
    }

    override fun hashCode(): Int = 31 * (queryRef.target as QueryTarget).hashCode() + getStages().hashCode()

    /**
     * Example: stages named where and limit print as where|limit.
     */
    override fun toString(): String = getStages().joinToString(separator = "|") { it.name }
}
