package app.ui.screens

import app.context.appString
import com.valtetro.app.R

/** The terms of use, one (heading, body) pair per section, in reading order. */
fun termsSections(): List<Pair<String, String>> = listOf(
    appString(R.string.terms_section_acceptance) to appString(R.string.terms_body_acceptance),
    appString(R.string.terms_section_accounts) to appString(R.string.terms_body_accounts),
    appString(R.string.terms_section_content) to appString(R.string.terms_body_content),
    appString(R.string.terms_section_conduct) to appString(R.string.terms_body_conduct),
    appString(R.string.terms_section_plans) to appString(R.string.terms_body_plans),
    appString(R.string.terms_section_termination) to appString(R.string.terms_body_termination),
    appString(R.string.terms_section_changes) to appString(R.string.terms_body_changes),
)
