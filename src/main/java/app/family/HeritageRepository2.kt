package app.family

/** The heritage profiles view model, under the name its loaders give it. */
typealias HeritageRepository2 = MemberProfileViewModel2
