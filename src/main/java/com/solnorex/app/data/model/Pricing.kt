package com.solnorex.app.data.model

/** Прайс-лист: пакеты и сроки. */
data class Pricing(val packages: List<PlanInfo>, val terms: List<TermInfo>)
